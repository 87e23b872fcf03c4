/*
 * Observes a Unit stream for the quiz-served sync status update. Nothing is done per item. The
 * success callback runs after onComplete, while an error reports processMsg's message, or an empty
 * string when it returns null.
 */
package com.garsarel.data.db

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class UpdateSyncStatusQuizServedObserver(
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
