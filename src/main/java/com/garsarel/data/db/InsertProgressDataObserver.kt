/*
 * Turns a Unit Single's success into a call to successCallback, or its error into failureCallback
 * with the message from localRepo.processMsg.
 */
package com.garsarel.data.db

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

internal class InsertProgressDataObserver(
    private val successCallback: () -> Unit,
    private val failureCallback: (String) -> Unit,
    private val localRepo: LocalRepoImpl
) :
    SingleObserver<Unit> {
    override fun onSubscribe(d: Disposable) {
    }

    override fun onSuccess(t: Unit) {
        successCallback()
    }

    override fun onError(e: Throwable) {
        // A null message is replaced by an empty string.
        failureCallback.invoke(localRepo.processMsg(e) ?: "")
    }
}
