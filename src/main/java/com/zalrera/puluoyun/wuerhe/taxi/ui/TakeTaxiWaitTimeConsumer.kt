/*
 * Renders each timer tick as the wait time, counted in seconds.
 */
package com.zalrera.puluoyun.wuerhe.taxi.ui

import io.reactivex.functions.Consumer

class TakeTaxiWaitTimeConsumer(private val observer: TakeTaxiOrderObserver) : Consumer<Long> {
    override fun accept(delta: Long) {
        // 75 gives 1分15秒 and 30 gives 30秒, with 秒 added in both cases.
        observer.activity.mBinding.tvWaitTime.text = "等待时长：${if (delta / 60 > 0) "${delta / 60}分${delta % 60}" else delta}秒"
    }
}
