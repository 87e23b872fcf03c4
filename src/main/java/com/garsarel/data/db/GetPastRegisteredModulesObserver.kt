/*
 * Turns a Single's List<UiModules> outcome into callbacks: the list goes unchanged to
 * onSuccessCallback, and a Throwable becomes a String via localRepo.processMsg for
 * onFailureCallback.
 */
package com.garsarel.data.db

import com.garsarel.data.uiModel.UiModules
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class GetPastRegisteredModulesObserver(
    private val onSuccessCallback: (List<UiModules>) -> Unit,
    private val onFailureCallback: (String) -> Unit,
    private val localRepo: LocalRepoImpl
) : SingleObserver<List<UiModules>> {
    override fun onSubscribe(d: Disposable) {

    }

    override fun onSuccess(t: List<UiModules>) {
        onSuccessCallback(t)
    }

    override fun onError(e: Throwable) {
        onFailureCallback(localRepo.processMsg(e) ?: "")
    }

}
