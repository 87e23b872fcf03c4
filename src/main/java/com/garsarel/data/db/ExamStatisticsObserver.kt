/*
 * Forwards the exam statistics list emitted by a Single to the success callback. Errors become
 * text through the repository's processMsg and reach the failure callback.
 */
package com.garsarel.data.db

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class ExamStatisticsObserver(
    private val onSuccessCallback: (List<ExamStatistics>) -> Unit,
    private val onFailureCallback: (String) -> Unit,
    private val repo: LocalRepoImpl
) : SingleObserver<List<ExamStatistics>> {

    override fun onSuccess(t: List<ExamStatistics>) {
        onSuccessCallback(t)
    }

    override fun onError(e: Throwable) {
        // A null message becomes an empty string.
        onFailureCallback(repo.processMsg(e) ?: "")
    }

    override fun onSubscribe(d: Disposable) {}
}
