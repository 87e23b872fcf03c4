/*
 * Delivers the exam solution model from a Single to the success callback. Any failure is converted
 * by the repository's processMsg into a message for the failure callback.
 */
package com.garsarel.data.db

import com.garsarel.data.uiModel.ExamSolutionModel
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class ExamSolutionObserver(
    private val onSuccessCallback: (ExamSolutionModel?) -> Unit,
    private val onFailureCallback: (String) -> Unit,
    private val repo: LocalRepoImpl
) : SingleObserver<ExamSolutionModel> {

    override fun onSuccess(t: ExamSolutionModel) {
        // The callback accepts null, but an RxJava 2 Single never emits null, so t is always a
        // real model here.
        onSuccessCallback(t)
    }

    override fun onError(e: Throwable) {
        onFailureCallback(repo.processMsg(e) ?: "")
    }

    override fun onSubscribe(d: Disposable) {}
}
