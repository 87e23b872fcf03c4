/*
 * Adapts a Single that emits Unit after the splash config is saved. The emitted value carries
 * nothing and is ignored, so success only calls the no-argument callback. Errors become a message,
 * or an empty string when processMsg gives null.
 */
package com.garsarel.data.db

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class SaveSplashConfigObserver(private val onSuccessCallback: () -> Unit,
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
