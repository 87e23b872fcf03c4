/*
 * Forwards the list of id strings emitted by a Single to the success callback. Errors become text
 * through the repository's processMsg and go to the failure callback.
 */
package com.garsarel.data.db

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class ClearUniqueIdsObserver(
    private val onSuccessCallback: (List<String>) -> Unit,
    private val onFailureCallback: (String) -> Unit,
    private val repo: LocalRepoImpl
) : SingleObserver<List<String>> {

    override fun onSuccess(t: List<String>) {
        onSuccessCallback(t)
    }

    /**
     * The Disposable is not stored.
     */
    override fun onSubscribe(d: Disposable) {}

    override fun onError(e: Throwable) {
        onFailureCallback(repo.processMsg(e) ?: "")
    }
}
