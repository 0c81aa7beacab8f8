/*
 * Turns each ActionEvent from an androidx lifecycle observable into a call on the given
 * BaseVMActivity: show or dismiss loading, show a toast, or finish.
 */
package com.tortetro.service.base.activity

import androidx.lifecycle.Observer
import cn.dorsavex.platform.library.base.mvx.event.ActionEvent

/**
 * 全局事件观察者
 *
 * @property activity BaseVMActivity
 */
class BaseVMActivityObserver(private val activity: BaseVMActivity<*, *>) :
    Observer<ActionEvent> {

    override fun onChanged(event: ActionEvent) {
        event?.let {
            when (it.what) {
                ActionEvent.SHOW_LOADING -> activity.showLoading()
                ActionEvent.DISMISS_LOADING -> activity.dismissProgressDialog()
                // For SHOW_TOAST, obj must be a String or this cast throws. Codes not listed are
                // ignored.
                ActionEvent.SHOW_TOAST -> activity.showToast(it.obj as String)
                ActionEvent.FINISH -> activity.finishActivity()
                ActionEvent.FINISH_WITH_RESULT_OK -> activity.finishActivityWithResultOk()
            }
        }
    }
}
