/*
 * Maps a Unit Single's outcome to callbacks: successCallback when it succeeds, failureCallback
 * with the message localRepo.processMsg derives from the error.
 */
package com.garsarel.data.db

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

internal class InsertLikeDislikeObserver(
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
        // Null messages are sent on as empty strings.
        failureCallback.invoke(localRepo.processMsg(e) ?: "")
    }
}
