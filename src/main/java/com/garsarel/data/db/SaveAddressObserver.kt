/*
 * Reports a Unit Single through callbacks, calling successCallback on success and failureCallback
 * with the text localRepo.processMsg returns on error.
 */
package com.garsarel.data.db

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

internal class SaveAddressObserver(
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
        // An empty string is sent when processMsg returns null.
        failureCallback.invoke(localRepo.processMsg(e) ?: "")
    }
}
