/*
 * Reports a Unit Observable's outcome through callbacks: successCallback on completion,
 * failureCallback with the text localRepo.processMsg builds on error.
 */
package com.garsarel.data.db

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

internal class InsertExamServedObserver(
    private val successCallback: () -> Unit,
    private val failureCallback: (String) -> Unit,
    private val localRepo: LocalRepoImpl
) :
    Observer<Unit> {
    override fun onSubscribe(d: Disposable) {
    }

    /**
     * Emitted items are ignored, so success waits for onComplete.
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
