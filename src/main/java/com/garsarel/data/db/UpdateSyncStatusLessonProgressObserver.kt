/*
 * Observes a Unit stream for the lesson progress sync status update. Emissions are ignored, and
 * success is reported only when the stream completes. An error instead reports processMsg's
 * message, or an empty string when that is null.
 */
package com.garsarel.data.db

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class UpdateSyncStatusLessonProgressObserver(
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
