/*
 * Forwards the Boolean from a Single to successCallback, or turns its error into a message via
 * localRepo.processMsg for failureCallback.
 */
package com.garsarel.data.db

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

internal class HasGradeDataObserver(
    private val successCallback: (Boolean) -> Unit,
    private val failureCallback: (String) -> Unit,
    private val localRepo: LocalRepoImpl
) :
    SingleObserver<Boolean> {
    override fun onSubscribe(d: Disposable) {
    }

    override fun onSuccess(t: Boolean) {
        successCallback(t)
    }

    override fun onError(e: Throwable) {
        // A null message from processMsg is passed on as an empty string.
        failureCallback.invoke(localRepo.processMsg(e) ?: "")
    }
}
