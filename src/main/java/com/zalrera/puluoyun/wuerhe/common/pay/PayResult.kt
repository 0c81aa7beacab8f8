package com.zalrera.puluoyun.wuerhe.common.pay

/**
 * Alipay's payV2 answer: resultStatus ("9000" is paid), result and memo.
 */
class PayResult(rawResult: Map<String?, String?>?) {
    var resultStatus: String? = rawResult?.get("resultStatus")
    var result: String? = rawResult?.get("result")
    var memo: String? = rawResult?.get("memo")
}
