/*
 * Relays a Unit Observable to callbacks: successCallback runs for each emitted item, and errors go
 * to failureCallback via localRepo.processMsg.
 */
package com.garsarel.data.db

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

internal class LogOutDeleteObserver(
    private val successCallback: () -> Unit,
    private val failureCallback: (String) -> Unit,
    private val localRepo: LocalRepoImpl
) :
    Observer<Unit> {
    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(t: Unit) {
        successCallback()
    }

    override fun onError(e: Throwable) {
        failureCallback.invoke(localRepo.processMsg(e) ?: "")
    }

    /**
     * Completion does nothing, so a stream that completes without emitting never calls
     * successCallback.
     */
    override fun onComplete() {
    }
}
