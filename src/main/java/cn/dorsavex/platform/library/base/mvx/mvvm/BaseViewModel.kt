/*
 * Each ViewAction call becomes an ActionEvent set on one MutableLiveData that the page observes.
 * The event code comes from ActionEvent's constants, and a message, when there is one, rides in
 * obj.
 */
package cn.dorsavex.platform.library.base.mvx.mvvm

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.dorsavex.platform.library.base.mvx.base.ViewAction
import cn.dorsavex.platform.library.base.mvx.event.ActionEvent

/**
 * A view model that asks its page for loading, toasts and finishing through [actionLiveData];
 * the page observes it and runs the matching [ViewAction].
 */
open class BaseViewModel(application: Application) : AndroidViewModel(application), ViewAction {

    private val _actionLiveData = MutableLiveData<ActionEvent>()

    private val mainHandler = Handler(Looper.getMainLooper())

    val actionLiveData: LiveData<ActionEvent>
        get() = _actionLiveData

    /** Posts [event]; safe from any thread. */
    protected fun postAction(event: ActionEvent) {
        // On the main thread the value is set at once. From any other thread it goes through a
        // main-looper Handler, because LiveData's value setter must run on the main thread. One
        // LiveData holds only its latest value, so a page that is not observing while several
        // events arrive sees only the last of them.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            _actionLiveData.value = event
        } else {
            mainHandler.post { _actionLiveData.value = event }
        }
    }

    override fun showLoading() {
        postAction(ActionEvent(ActionEvent.SHOW_LOADING))
    }

    override fun showLoading(message: String) {
        postAction(ActionEvent(ActionEvent.SHOW_LOADING, message))
    }

    override fun showToast(message: String) {
        postAction(ActionEvent(ActionEvent.SHOW_TOAST, message))
    }

    override fun hideLoading() {
        postAction(ActionEvent(ActionEvent.DISMISS_LOADING))
    }

    override fun finishActivity() {
        postAction(ActionEvent(ActionEvent.FINISH))
    }

    override fun finishActivityWithResultOk() {
        postAction(ActionEvent(ActionEvent.FINISH_WITH_RESULT_OK))
    }
}
