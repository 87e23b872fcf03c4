/*
 * Observes a Unit stream for the practice-served sync status update. onNext discards every item,
 * so success is signalled only once, on completion. An error calls the failure callback with
 * processMsg's text, or an empty string.
 */
package com.garsarel.data.db

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class UpdateSyncStatusPracticeServedObserver(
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
