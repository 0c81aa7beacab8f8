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
        LogUtils.e("SocketService", "service oncreate topic start")
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        println("onStartCommand invoke")
        // Started on each opened connection: the helper subscribes the user's topic on it once, with
        // its dispatch and notifications. START_STICKY lets the system recreate the service after it
        // is killed.
        SocketMessageHelper.instance().startSocketService()
        return START_STICKY
    }

    /**
     * The service is started only; binding always returns null.
     */
    override fun onBind(intent: Intent?): Nothing? {
        return null
    }
}
