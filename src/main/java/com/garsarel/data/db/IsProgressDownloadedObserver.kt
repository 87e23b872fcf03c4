/*
 * Reports a Boolean Single through callbacks, treating Room's EmptyResultSetException as a false
 * answer rather than a failure; other errors reach failureCallback via localRepo.processMsg.
 */
package com.garsarel.data.db

import androidx.room.EmptyResultSetException
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

internal class IsProgressDownloadedObserver(
    private val successCallback: (Boolean?) -> Unit,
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
        when (e) {
            is EmptyResultSetException -> {
                successCallback(false)
            }
            else -> {
                failureCallback.invoke(localRepo.processMsg(e) ?: "")
            }
        }
    }
}
