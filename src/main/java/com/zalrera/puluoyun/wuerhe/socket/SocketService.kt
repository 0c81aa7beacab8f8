package com.zalrera.puluoyun.wuerhe.socket

import android.app.Service
import android.content.Intent

import cn.dorsavex.platform.library.util.util.LogUtils

import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrera.puluoyun.wuerhe.data.socket.PushType
import com.tortetro.service.common.user.UserStateHelper

/**
 * Observers must call LiveEventBus.get with these exact keys. Chat and driver-location events
 * carry the push data, while refresh events carry a bare Any().
 */
const val EVENT_TAXI_CHART = "TYPE_TAXI_CHART"
const val EVENT_TAXI_DRIVER_LOCATION = "TYPE_TAXI_DRIVER_LOCATION"
const val EVENT_TAXI_REFRESH_ORDER = "TYPE_TAXI_REFRESH_ORDER"

class SocketService : Service() {
    override fun onCreate() {
        super.onCreate()
        LogUtils.e("dhdhdh", "service oncreate topic start")
        // The uid is read once, when the service is created, so a later login does not change the
        // subscribed topic.
        SocketMessageHelper.instance().topicOrderOrChatMessage("${UserStateHelper.userInfo?.uid ?: ""}")
            .subscribe({
                LogUtils.e("dhdhdh", "有新消息")
                // Push types not listed here are logged and then dropped without posting any
                // event.
                when (it.type) {
                    PushType.TYPE_TAXI_CHART.type -> {
                        LiveEventBus.get<Any>(EVENT_TAXI_CHART).post(it.data)
                    }
                    // These four order-state pushes all post the same refresh event, so observers
                    // cannot tell them apart.
                    PushType.TYPE_TAXI_DRIVER_GET_ORDER.type -> {
                        LiveEventBus.get<Any>(EVENT_TAXI_REFRESH_ORDER).post(Any())
                    }
                    PushType.TYPE_TAXI_DRIVER_CONFIRM_ON_CAR.type -> {
                        LiveEventBus.get<Any>(EVENT_TAXI_REFRESH_ORDER).post(Any())
                    }
                    PushType.TYPE_TAXI_DRIVER_CANCEL.type -> {
                        LiveEventBus.get<Any>(EVENT_TAXI_REFRESH_ORDER).post(Any())
                    }
                    PushType.TYPE_TAXI_FINISH.type -> {
                        LiveEventBus.get<Any>(EVENT_TAXI_REFRESH_ORDER).post(Any())
                    }
                    PushType.TYPE_TAXI_DRIVER_LOCATION.type -> {
                        LiveEventBus.get<Any>(EVENT_TAXI_DRIVER_LOCATION).post(it.data)
                    }
                }
            })
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        println("onStartCommand invoke")
        // START_STICKY lets the system recreate the service after it is killed, and onCreate then
        // subscribes again.
        return START_STICKY
    }

    /**
     * The service is started only; binding always returns null.
     */
    override fun onBind(intent: Intent?): Nothing? {
        return null
    }
}
