/*
 * Delivers the UiModulesAndLiveLesson list emitted by a Single to successCallback, or on error
 * sends failureCallback the message localRepo.processMsg builds.
 */
package com.garsarel.data.db

import com.garsarel.data.uiModel.UiModulesAndLiveLesson
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

internal class TutorOtherUpcomingModulesObserver(
    private val successCallback: (List<UiModulesAndLiveLesson>?) -> Unit,
    private val failureCallback: (String) -> Unit,
    private val localRepo: LocalRepoImpl
) :
    SingleObserver<List<UiModulesAndLiveLesson>> {
    override fun onSubscribe(d: Disposable) {
    }

    /**
     * The callback parameter is nullable, yet this always passes the non-null list, possibly
     * empty.
     */
    override fun onSuccess(t: List<UiModulesAndLiveLesson>) {
        successCallback(t)
    }

    override fun onError(e: Throwable) {
        failureCallback.invoke(localRepo.processMsg(e) ?: "")
    }
}
