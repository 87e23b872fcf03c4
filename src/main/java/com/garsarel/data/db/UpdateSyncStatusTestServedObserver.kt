/*
 * Observes a Unit stream for the test-served sync status update. Emitted items are ignored, and
 * completion alone triggers the success callback. An error triggers the failure callback with
 * processMsg's text, falling back to an empty string.
 */
package com.garsarel.data.db

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class UpdateSyncStatusTestServedObserver(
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
