/*
 * Reports a Single that emits Unit when the badge-served sync status update finishes. The value is
 * ignored on success. An error message comes from processMsg, with an empty string used when it
 * returns null.
 */
package com.garsarel.data.db

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class UpdateSyncStatusBadgeServedObserver(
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
