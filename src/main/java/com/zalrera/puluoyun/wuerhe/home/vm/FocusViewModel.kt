/*
 * A view model on BaseViewModel with no members beyond what it inherits.
 */
package com.zalrera.puluoyun.wuerhe.home.vm

import android.app.Application
import cn.dorsavex.platform.library.base.mvx.mvvm.BaseViewModel

class FocusViewModel(application: Application) : BaseViewModel(application) {

}
