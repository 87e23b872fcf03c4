/*
 * Turns the one ExamHighlightModel emitted by a Single into a success callback, and any error into
 * a failure callback with the text from processMsg.
 */
package com.garsarel.data.db

import com.garsarel.data.uiModel.ExamHighlightModel

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/**
 * Observer for observing the highlight of the latest served exam.
 */
internal class LatestExamServedHighlightObserver(private val successCallback: (ExamHighlightModel) -> Unit,
                                           private val failureCallback: (String) -> Unit,
                                           private val repo: LocalRepoImpl) : SingleObserver<ExamHighlightModel> {
  override fun onSuccess(t: ExamHighlightModel) {
    successCallback(t)
  }

  override fun onError(e: Throwable) {
    // When processMsg returns null, the callback receives an empty string.
    failureCallback(repo.processMsg(e) ?: "")
  }

  override fun onSubscribe(d: Disposable) {
  }
}
