/*
 * Delivers one UiModules value from an RxJava Single to onSuccessCallback; an error is converted
 * to a message string by localRepo and handed to onFailureCallback.
 */
package com.garsarel.data.db

import com.garsarel.data.uiModel.UiModules
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class GetModuleDetailsObserver(
    private val onSuccessCallback: (UiModules) -> Unit,
    private val onFailureCallback: (String) -> Unit,
    private val localRepo: LocalRepoImpl
) : SingleObserver<UiModules> {
    override fun onSubscribe(d: Disposable) {

    }

    override fun onSuccess(t: UiModules) {
        onSuccessCallback(t)
    }

    override fun onError(e: Throwable) {
        // Callers receive a non-null String even when processMsg returns null.
        onFailureCallback(localRepo.processMsg(e) ?: "")
    }

}
