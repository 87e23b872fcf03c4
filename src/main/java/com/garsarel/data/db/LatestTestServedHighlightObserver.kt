/*
 * Adapts an Observable of HighlightModel values to callbacks: unlike the Single-based observers,
 * every value emitted reaches the success callback, so it can fire many times.
 */
package com.garsarel.data.db

import com.garsarel.data.uiModel.HighlightModel

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * Observer for observing the result of latest test result.
 */
internal class LatestTestServedHighlightObserver(private val successCallback: (HighlightModel) -> Unit,
                                           private val failureCallback: (String) -> Unit,
                                           private val repo: LocalRepoImpl) : Observer<HighlightModel> {
  override fun onNext(t: HighlightModel) {
    successCallback(t)
  }

  override fun onError(e: Throwable) {
    failureCallback(repo.processMsg(e) ?: "")
  }

  /**
   * Completion is ignored, so callers get no end-of-stream signal.
   */
  override fun onComplete() {
  }

  override fun onSubscribe(d: Disposable) {
  }
}
