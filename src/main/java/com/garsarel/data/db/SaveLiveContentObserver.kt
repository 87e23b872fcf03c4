/*
 * Adapts a Completable live content save to plain callbacks. Completion reports success, and an
 * error is mapped through the repository's processMsg, with null becoming an empty string, before
 * the failure callback runs.
 */
package com.garsarel.data.db

import io.reactivex.CompletableObserver
import io.reactivex.disposables.Disposable

class SaveLiveContentObserver(
    private val onSuccessCallback: () -> Unit,
    private val onFailureCallback: (String) -> Unit,
    private val localRepo: LocalRepoImpl
) : CompletableObserver {
    override fun onComplete() {
        onSuccessCallback()
    }

    override fun onError(e: Throwable) {
        onFailureCallback(localRepo.processMsg(e) ?: "")
    }

    override fun onSubscribe(d: Disposable) {
    }
}
