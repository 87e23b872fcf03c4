package com.garsarel.data.db

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/**
 * Reports a single save result; a Single calls exactly one of onSuccess or onError, once.
 */
class SaveAddressAndSubscriptionObserver(
    private val onSuccessCallback: () -> Unit,
    private val onFailureCallback: (String) -> Unit,
    private val localRepo: LocalRepoImpl
) : SingleObserver<Unit> {
    override fun onSuccess(t: Unit) {
        onSuccessCallback()
    }

    override fun onError(e: Throwable) {
        onFailureCallback(localRepo.processMsg(e))
    }

    override fun onSubscribe(d: Disposable) {
    }
}
