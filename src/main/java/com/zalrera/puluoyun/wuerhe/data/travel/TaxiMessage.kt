/*
 * Holds a Msg list together with a KuaiTaxiOrder; either may be null.
 */
package com.zalrera.puluoyun.wuerhe.data.travel

data class TaxiMessage(
    val msgList: List<Msg>?,
    val orderVo: KuaiTaxiOrder?
)
