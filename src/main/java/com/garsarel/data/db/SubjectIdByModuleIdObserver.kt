/*
 * Hands the Long emitted by a Single to successCallback, or on error gives failureCallback the
 * message localRepo.processMsg produces.
 */
package com.garsarel.data.db

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

internal class SubjectIdByModuleIdObserver(
    private val successCallback: (Long) -> Unit,
    private val failureCallback: (String) -> Unit,
    private val localRepo: LocalRepoImpl
) :
    SingleObserver<Long> {
    override fun onSubscribe(d: Disposable) {
    }

    override fun onSuccess(t: Long) {
        successCallback(t)
    }

    override fun onError(e: Throwable) {
        // A null message is forwarded as an empty string.
        failureCallback.invoke(localRepo.processMsg(e) ?: "")
    }
}
