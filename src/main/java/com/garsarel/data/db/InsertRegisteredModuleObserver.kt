/*
 * Relays the result of a Unit Single: successCallback runs when it succeeds, and an error reaches
 * failureCallback as localRepo.processMsg's text.
 */
package com.garsarel.data.db

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

internal class InsertRegisteredModuleObserver(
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
        // If processMsg returns null, an empty string is sent instead.
        failureCallback.invoke(localRepo.processMsg(e) ?: "")
    }
}
