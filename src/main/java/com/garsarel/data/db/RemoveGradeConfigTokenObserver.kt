/*
 * Passes a Unit Single's success to successCallback, and on error gives failureCallback the
 * message localRepo.processMsg makes from the exception.
 */
package com.garsarel.data.db

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

internal class RemoveGradeConfigTokenObserver(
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
        // A null message arrives as an empty string.
        failureCallback.invoke(localRepo.processMsg(e) ?: "")
    }
}
