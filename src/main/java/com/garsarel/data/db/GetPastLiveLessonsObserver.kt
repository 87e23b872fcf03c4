/*
 * Forwards the List<UiPastLiveLesson> emitted by an RxJava Single to onSuccessCallback; on error
 * it asks localRepo for a message and gives that to onFailureCallback.
 */
package com.garsarel.data.db

import com.garsarel.data.uiModel.UiPastLiveLesson
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class GetPastLiveLessonsObserver(
    private val onSuccessCallback: (List<UiPastLiveLesson>) -> Unit,
    private val onFailureCallback: (String) -> Unit,
    private val localRepo: LocalRepoImpl
) : SingleObserver<List<UiPastLiveLesson>> {
    override fun onSubscribe(d: Disposable) {

    }

    /**
     * Runs at most once, since a Single emits one value or one error.
     */
    override fun onSuccess(t: List<UiPastLiveLesson>) {
        onSuccessCallback(t)
    }

    override fun onError(e: Throwable) {
        onFailureCallback(localRepo.processMsg(e) ?: "")
    }

}
