/*
 * Runnable that closes the activity's pay-status dialog; the order observer posts it two seconds
 * after showing success.
 */
package com.zalrera.puluoyun.wuerhe.taxi.ui

class TakeTaxiDismissPayStatusRunnable(private val observer: TakeTaxiOrderObserver) : Runnable {
    override fun run() {
        observer.activity.payStatusDialog.dismiss()
    }
}
