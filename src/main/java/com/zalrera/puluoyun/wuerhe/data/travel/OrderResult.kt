/*
 * Holds an order number and pay amount, both nullable strings.
 */
package com.zalrera.puluoyun.wuerhe.data.travel

data class OrderResult(val orderNo: String?, val payAmount: String?)
