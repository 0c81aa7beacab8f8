/*
 * Holds one room's name, price and original price as strings. RoomAdapter adds the ¥ prefix when
 * it shows them.
 */
package com.zalrera.puluoyun.wuerhe.travel

data class HomeStayDetailPrice(val name:String, val price:String, val originPrice:String)
