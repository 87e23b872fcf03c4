/*
 * Observes a Unit stream for the exam-served sync status update. Items passed to onNext are
 * dropped. The success callback fires once, on completion, rather than once per emission. An error
 * ends the stream with the failure callback instead.
 */
package com.garsarel.data.db

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class UpdateSyncStatusExamServedObserver(
    private val onSuccessCallback: () -> Unit,
    private val onFailureCallback: (String) -> Unit,
    private val localRepo: LocalRepoImpl
) : Observer<Unit> {
    override fun onComplete() {
        onSuccessCallback()
    }

    override fun onError(e: Throwable) = onFailureCallback(localRepo.processMsg(e) ?: "")

    override fun onNext(t: Unit) {
    }

    override fun onSubscribe(d: Disposable) {
    }
}
