/*
 * Builds a Koin ViewModelOwner that uses the same activity as both the ViewModel store owner and
 * the saved-state owner.
 */
package com.zalrera.puluoyun.wuerhe.home.ui.activity

import androidx.activity.ComponentActivity
import org.koin.androidx.viewmodel.ViewModelOwner

internal class GetViewModelOwnerLambda(
  private val activity: ComponentActivity,
) : Function0<ViewModelOwner> {

  override fun invoke(): ViewModelOwner {
    return ViewModelOwner.from(activity, activity)
  }
}
