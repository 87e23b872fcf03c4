/*
 * Reports a Unit Observable's end through callbacks: successCallback once it completes,
 * failureCallback with localRepo.processMsg's message if it fails first.
 */
package com.garsarel.data.db

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

internal class InsertTestServedObserver(
    private val successCallback: () -> Unit,
    private val failureCallback: (String) -> Unit,
    private val localRepo: LocalRepoImpl
) :
    Observer<Unit> {
    override fun onSubscribe(d: Disposable) {
    }

    /**
     * Items are ignored; only completion counts as success.
     */
    override fun onNext(t: Unit) {
    }

    override fun onError(e: Throwable) {
        failureCallback.invoke(localRepo.processMsg(e) ?: "")
    }

    override fun onComplete() {
        successCallback()
    }
}
