/*
 * Bridges an RxJava Single of List<UiLessonWithProgress> to callbacks, forwarding the list as is
 * and converting any error to text through localRepo before calling onFailureCallback.
 */
package com.garsarel.data.db

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class GetRecentlyWatchedListObserver(
    private val onSuccessCallback: (List<UiLessonWithProgress>) -> Unit,
    private val onFailureCallback: (String) -> Unit,
    private val localRepo: LocalRepoImpl
) : SingleObserver<List<UiLessonWithProgress>> {
    override fun onSubscribe(d: Disposable) {

    }

    override fun onSuccess(t: List<UiLessonWithProgress>) {
        onSuccessCallback(t)
    }

    override fun onError(e: Throwable) {
        onFailureCallback(localRepo.processMsg(e) ?: "")
    }

}
