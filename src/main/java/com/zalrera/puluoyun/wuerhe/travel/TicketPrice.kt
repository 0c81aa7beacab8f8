/*
 * Holds a ticket entry's name and price, both kept as text.
 */
package com.zalrera.puluoyun.wuerhe.travel

data class TicketPrice(
    val name: String, val price: String
)
