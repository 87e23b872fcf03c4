/*
 * Connects a Unit Single to callbacks: success calls successCallback, and an error calls
 * failureCallback with localRepo.processMsg's message for it.
 */
package com.garsarel.data.db

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

internal class SaveAddressAndSubscriptionObserver(
    private val successCallback: () -> Unit,
    private val failureCallback: (String) -> Unit,
    private val localRepo: LocalRepoImpl
) : SingleObserver<Unit> {
    override fun onSubscribe(d: Disposable) {
    }

    override fun onSuccess(t: Unit) {
        successCallback()
    }

    override fun onError(e: Throwable) {
        // processMsg returning null yields an empty string here.
        failureCallback.invoke(localRepo.processMsg(e) ?: "")
    }
}
