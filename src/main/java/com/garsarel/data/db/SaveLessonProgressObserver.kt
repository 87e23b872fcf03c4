/*
 * Adapts a Completable lesson progress save to plain callbacks. Completion calls the success
 * callback, while an error is first turned into a message by the local repository and then passed
 * to the failure callback.
 */
package com.garsarel.data.db

import io.reactivex.CompletableObserver
import io.reactivex.disposables.Disposable

class SaveLessonProgressObserver(
    private val onSuccessCallback: () -> Unit,
    private val onFailureCallback: (String) -> Unit,
    private val localRepo: LocalRepoImpl
) : CompletableObserver {
    override fun onComplete() {
        onSuccessCallback()
    }

    override fun onError(e: Throwable) {
        // A null message from processMsg becomes an empty string, so this path never hands null to
        // the failure callback.
        onFailureCallback(localRepo.processMsg(e) ?: "")
    }

    override fun onSubscribe(d: Disposable) {
    }
}
