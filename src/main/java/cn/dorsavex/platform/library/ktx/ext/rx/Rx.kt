package cn.dorsavex.platform.library.ktx.ext.rx

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** Subscribes on the io scheduler and delivers on the main thread. */
fun <T> Observable<T>.dispatchIo2Main(): Observable<T> =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

/** The same as [Observable.dispatchIo2Main], called with the observable as argument. */
@JvmName("dispatchIo2MainOf")
fun <T> dispatchIo2Main(observable: Observable<T>): Observable<T> = observable.dispatchIo2Main()
