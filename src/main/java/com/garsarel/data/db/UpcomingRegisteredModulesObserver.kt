/*
 * Passes the UiModulesAndLiveLesson list from a Single to successCallback, and turns any error
 * into a localRepo.processMsg message for failureCallback.
 */
package com.garsarel.data.db

import com.garsarel.data.uiModel.UiModulesAndLiveLesson
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

internal class UpcomingRegisteredModulesObserver(
    private val successCallback: (List<UiModulesAndLiveLesson>?) -> Unit,
    private val failureCallback: (String) -> Unit,
    private val localRepo: LocalRepoImpl
) :
    SingleObserver<List<UiModulesAndLiveLesson>> {
    override fun onSubscribe(d: Disposable) {
    }

    override fun onSuccess(t: List<UiModulesAndLiveLesson>) {
        successCallback(t)
    }

    override fun onError(e: Throwable) {
        // A null message from processMsg is sent as an empty string.
        failureCallback.invoke(localRepo.processMsg(e) ?: "")
    }
}
