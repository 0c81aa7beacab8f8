/*
 * Pairs each rental order status code with a display label and an action label; three entries have
 * an empty action label.
 */
package com.zalrera.puluoyun.wuerhe.data.travel

enum class RentalOrderStatusEnum(val status: Int, val desc: String, val operateDesc: String) {
    STATUS_NOT_PAY(0, "未支付", "去支付"),
    STATUS_PAYING(1, "支付中", ""),
    STATUS_TO_GET(2, "待取车", "确认取到车"),
    STATUS_TO_RETURN(3, "待还车", "确认还车"),
    STATUS_TO_RECEIVE(4, "待收车", ""),
    STATUS_FINISH(5, "已完成", "去评价"),
    STATUS_CANCELLED(6, "已取消", "");

    companion object {
        /* Find the entry with the given status code, or null */
        fun getDescByStatus(state: Int): RentalOrderStatusEnum? {
            // Scans entries in declaration order; codes 0 to 6 are distinct, so 3 gives
            // STATUS_TO_RETURN and 7 gives null.
            return values().firstOrNull {
                it.status == state
            }
        }
    }
}
