/*
 * Adapts an RxJava Single of UiLiveLessonEventDetail to two callbacks: the emitted value goes
 * straight to onSuccessCallback, and any error is turned into a message first.
 */
package com.garsarel.data.db

import com.garsarel.data.uiModel.UiLiveLessonEventDetail
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class GetLiveLessonDetailForEventObserver(
    private val onSuccessCallback: (UiLiveLessonEventDetail) -> Unit,
    private val onFailureCallback: (String) -> Unit,
    private val localRepo: LocalRepoImpl
) : SingleObserver<UiLiveLessonEventDetail> {
    override fun onSubscribe(d: Disposable) {

    }

    override fun onSuccess(t: UiLiveLessonEventDetail) {
        onSuccessCallback(t)
    }

    override fun onError(e: Throwable) {
        // processMsg may yield null, in which case an empty message is sent instead.
        onFailureCallback(localRepo.processMsg(e) ?: "")
    }
}
