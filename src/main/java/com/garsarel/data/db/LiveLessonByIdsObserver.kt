/*
 * Public rather than internal, this observer forwards the list of UiLiveLessons from a Single to
 * the success callback, or the processMsg text of an error to the failure callback.
 */
package com.garsarel.data.db

import com.garsarel.data.uiModel.UiLiveLessons

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class LiveLessonByIdsObserver(private val successCallback: (List<UiLiveLessons>) -> Unit,
                              private val failureCallback: (String) -> Unit,
                              private val repo: LocalRepoImpl
                             ) : SingleObserver<List<UiLiveLessons>> {
  override fun onSuccess(t: List<UiLiveLessons>) {
    successCallback(t)
  }

  override fun onError(e: Throwable) {
    // A null text becomes an empty string.
    failureCallback(repo.processMsg(e) ?: "")
  }

  override fun onSubscribe(d: Disposable) {
  }

}
