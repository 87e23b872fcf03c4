/*
 * Receives the lessons matched by full-text search, each as a lesson-with-quest model, from a
 * Single and forwards them unchanged. A failure goes through the repository's processMsg before
 * reaching the failure callback.
 */
package com.garsarel.data.db

import com.garsarel.data.uiModel.UiLessonWithQuest
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class FtsMultipleLessonObserver(
    private val onSuccessCallback: (List<UiLessonWithQuest>) -> Unit,
    private val onFailureCallback: (String) -> Unit,
    private val repo: LocalRepoImpl
) : SingleObserver<List<UiLessonWithQuest>> {

    override fun onSuccess(t: List<UiLessonWithQuest>) {
        onSuccessCallback.invoke(t)
    }

    override fun onError(e: Throwable) {
        onFailureCallback.invoke(repo.processMsg(e) ?: "")
    }

    /**
     * The Disposable is dropped, so this observer cannot stop the search early.
     */
    override fun onSubscribe(d: Disposable) {}
}
