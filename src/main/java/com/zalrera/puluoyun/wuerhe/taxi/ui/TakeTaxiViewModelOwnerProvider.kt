/*
 * Supplies a Koin ViewModelOwner built from the activity, which serves as both the store owner and
 * the saved-state owner.
 */
package com.zalrera.puluoyun.wuerhe.taxi.ui

import androidx.activity.ComponentActivity
import org.koin.androidx.viewmodel.ViewModelOwner

class TakeTaxiViewModelOwnerProvider(private val activity: ComponentActivity) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(activity, activity)
    }
}
