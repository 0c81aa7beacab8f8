/*
 * Maps each numeric push type code to a Chinese description: codes 300 to 309 cover taxi chat and
 * order events, and 401 a service notification.
 */
package com.zalrera.puluoyun.wuerhe.data.socket

enum class PushType(val type: Int, val desc: String) {
    /*=====出租车=====*/
    TYPE_TAXI_CHART(300, "打车聊天"),
    TYPE_TAXI_CUSTOMER_PAY_SUCCESS(301, "用户已支付"),
    TYPE_TAXI_DRIVER_HAS_ORDER(302, "您有新订单"),
    TYPE_TAXI_DRIVER_GET_ORDER(303, "司机已接单"),
    TYPE_TAXI_CUSTOMER_ON_CAR(304, "用户已上车"),
    TYPE_TAXI_DRIVER_CONFIRM_ON_CAR(305, "司机确认乘客已上车"),
    TYPE_TAXI_CUSTOMER_CANCEL(306, "用户已取消"),
    TYPE_TAXI_DRIVER_CANCEL(307, "司机已取消"),
    TYPE_TAXI_FINISH(308, "订单已完成"),
    /**
     * Reports the driver's position to the passenger.
     */
    TYPE_TAXI_DRIVER_LOCATION(309, "向乘客报送司机位置坐标"),
    /*=====推送=====*/
    TYPE_TAXI_NOTIFICATION(401, "服务中心打车通知")
}
