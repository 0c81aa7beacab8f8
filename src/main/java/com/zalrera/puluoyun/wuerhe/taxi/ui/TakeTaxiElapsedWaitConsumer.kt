/*
 * Rx consumer that shows a running wait time, adding each tick's value to a fixed number of
 * seconds already waited.
 */
package com.zalrera.puluoyun.wuerhe.taxi.ui

import io.reactivex.functions.Consumer

internal class TakeTaxiElapsedWaitConsumer(private val waiter: TaxiOrderObserver, private val orderWaitTime: Long) : Consumer<Long> {
    override fun accept(delta: Long) {
        val elapsed = orderWaitTime + delta
        // Shows minutes and seconds once the total reaches 60, otherwise only seconds: 125 gives
        // 2分5秒, while 45 gives 45秒.
        waiter.activity.mBinding.tvWaitTime.text = "等待时长：${if (elapsed / 60 > 0) "${elapsed / 60}分${elapsed % 60}秒" else "${elapsed}秒"}"
    }
}
