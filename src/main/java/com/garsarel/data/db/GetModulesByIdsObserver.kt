/*
 * Passes a Single's List<UiModulesAndLiveLesson> result unchanged to onSuccessCallback, or, on
 * error, the message localRepo.processMsg builds from the Throwable to onFailureCallback.
 */
package com.garsarel.data.db

import com.garsarel.data.uiModel.UiModulesAndLiveLesson
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class GetModulesByIdsObserver(
    private val onSuccessCallback: (List<UiModulesAndLiveLesson>) -> Unit,
    private val onFailureCallback: (String) -> Unit,
    private val localRepo: LocalRepoImpl
) : SingleObserver<List<UiModulesAndLiveLesson>> {
    override fun onSubscribe(d: Disposable) {

    }

    override fun onSuccess(t: List<UiModulesAndLiveLesson>) {
        onSuccessCallback(t)
    }

    override fun onError(e: Throwable) {
        // The Elvis fallback keeps the String handed to onFailureCallback non-null.
        onFailureCallback(localRepo.processMsg(e) ?: "")
    }

}
