/*
 * Runs the argument-free success callback once a Single of Unit completes the update. Any error is
 * passed as processMsg text to the failure callback.
 */
package com.garsarel.data.db

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class FillGradeDisplayNameObserver(
    val onSuccessCallback: () -> Unit,
    val onFailureCallback: (String) -> Unit,
    private val repo: LocalRepoImpl
) : SingleObserver<Unit> {

    override fun onSuccess(t: Unit) {
        onSuccessCallback()
    }

    override fun onSubscribe(d: Disposable) {}

    override fun onError(e: Throwable) {
        // An empty string replaces a null message from processMsg.
        onFailureCallback(repo.processMsg(e) ?: "")
    }
}
