/*
 * Forwards the single UiLiveLessons result of an RxJava Single to onSuccessCallback, and on
 * failure passes the error through localRepo.processMsg to onFailureCallback as text.
 */
package com.garsarel.data.db

import com.garsarel.data.uiModel.UiLiveLessons
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class GetLiveLessonDetailObserver(
    private val onSuccessCallback: (UiLiveLessons) -> Unit,
    private val onFailureCallback: (String) -> Unit,
    private val localRepo: LocalRepoImpl
) : SingleObserver<UiLiveLessons> {
    override fun onSubscribe(d: Disposable) {

    }

    override fun onSuccess(t: UiLiveLessons) {
        onSuccessCallback(t)
    }

    override fun onError(e: Throwable) {
        // Only one of the two callbacks runs per subscription, because a Single signals either one
        // value or one error.
        onFailureCallback(localRepo.processMsg(e) ?: "")
    }


}
