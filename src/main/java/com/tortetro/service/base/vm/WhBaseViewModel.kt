package com.tortetro.service.base.vm

import android.app.Application
import androidx.lifecycle.viewModelScope
import cn.dorsavex.platform.library.base.mvx.mvvm.BaseViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The service library's view model. Handed to doOnSubscribe, it keeps each request's Disposable
 * and disposes them all when the view model is cleared, so no request outlives its screen.
 */
open class WhBaseViewModel(application: Application) : BaseViewModel(application),
    Consumer<Disposable> {

    private val compositeDisposable = CompositeDisposable()

    override fun accept(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    /**
     * Runs [block] on the main thread in the view model's scope, cancelled when it is cleared.
     */
    fun launchUI(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch { block() }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
    }
}
