/*
 * Wraps a prepay response whose body type is left open as Any.
 */
package com.zalrera.puluoyun.wuerhe.data.pay

data class OrderPrePay(
    var body: Any
)
