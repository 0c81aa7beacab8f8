/*
 * View model for the flight screens; it adds nothing beyond BaseViewModel.
 */
package com.zalrera.puluoyun.wuerhe.flight.vm

import android.app.Application
import cn.dorsavex.platform.library.base.mvx.mvvm.BaseViewModel

class FlightViewModel(application: Application) : BaseViewModel(application)
