/*
 * RxJava SingleObserver that passes the emitted Boolean to the callback and turns any error into
 * false.
 */
package com.garsarel.controllers.subject

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class SubjectActivityDiscoverDeviceObserver(
    private val callback: (Boolean) -> Unit
): SingleObserver<Boolean> {
    override fun onSuccess(location: Boolean) {
        callback(location)
    }
    override fun onError(e: Throwable) {
        callback(false)
    }
    /**
     * The disposable is not kept.
     */
    override fun onSubscribe(d: Disposable) {/*no-op*/}
}
