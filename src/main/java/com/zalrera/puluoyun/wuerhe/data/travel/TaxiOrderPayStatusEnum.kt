/*
 * Pairs each taxi order status code with a display label and an action label; only
 * STATUS_CANCELLED has an empty action label.
 */
package com.zalrera.puluoyun.wuerhe.data.travel

enum class TaxiOrderPayStatusEnum(val status: Int, val desc: String, val operateDesc: String) {
    STATUS_NOT_PAY(0, "未支付", "去支付"),
    STATUS_PAIED(1, "支付成功，等待司机接单", "取消订单"),
    STATUS_ORDER_RECEIVED(2, "司机已接单", "查看"),
    STATUS_CONFIRM_IN_TAXI_DRIVER(3, "司机确认用户上车", "查看"),
    STATUS_CONFIRM_IN_TAXI_USER(4, "用户确认已经上车", "查看"),
    STATUS_FINISH(5, "已完成", "评价"),
    STATUS_CANCELLED(6, "已取消", "");

    companion object {
        /* Find the entry with the given status code, or null */
        fun getDescByStatus(state: Int): TaxiOrderPayStatusEnum? {
            // Scans entries in declaration order; codes 0 to 6 are distinct, so 5 gives
            // STATUS_FINISH and any other code gives null.
            return values().firstOrNull {
                it.status == state
            }
        }
    }
}
