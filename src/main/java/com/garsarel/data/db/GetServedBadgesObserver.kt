/*
 * Delivers the BadgesServedModel from an RxJava Single to onSuccessCallback, or an error message
 * built by localRepo.processMsg to onFailureCallback.
 */
package com.garsarel.data.db

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class GetServedBadgesObserver(
    private val onSuccessCallback: (BadgesServedModel) -> Unit,
    private val onFailureCallback: (String) -> Unit,
    private val localRepo: LocalRepoImpl
) :
    SingleObserver<BadgesServedModel> {

    override fun onSubscribe(d: Disposable) {

    }

    override fun onSuccess(t: BadgesServedModel) {
        // The model is passed on without any change.
        onSuccessCallback(t)
    }

    override fun onError(e: Throwable) {
        onFailureCallback(localRepo.processMsg(e) ?: "")
    }
}
