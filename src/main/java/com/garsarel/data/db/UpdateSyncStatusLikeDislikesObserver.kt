/*
 * Reports a Single that emits Unit once the like and dislike sync status update is done. The Unit
 * value is ignored. Errors are reported through processMsg, with null replaced by an empty string.
 */
package com.garsarel.data.db

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class UpdateSyncStatusLikeDislikesObserver(
    private val onSuccessCallback: () -> Unit,
    private val onFailureCallback: (String) -> Unit,
    private val localRepo: LocalRepoImpl
) : SingleObserver<Unit> {
    override fun onSuccess(t: Unit) {
        onSuccessCallback()
    }

    override fun onError(e: Throwable) {
        onFailureCallback(localRepo.processMsg(e) ?: "")
    }

    override fun onSubscribe(d: Disposable) {
    }
}
