/*
 * Hands the Boolean result of a Single to the success callback, or the processMsg text of the
 * error to the failure callback; under the Single contract only one of them runs.
 */
package com.garsarel.data.db

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

internal class LastLikeDislikeObserver(private val successCallback: (Boolean) -> Unit,
                                       private val failureCallback: (String) -> Unit,
                                       private val repo: LocalRepoImpl
                                      ) : SingleObserver<Boolean> {
  override fun onSuccess(obj: Boolean) {
    successCallback(obj)
  }

  override fun onError(e: Throwable) {
    failureCallback(repo.processMsg(e) ?: "")
  }

  override fun onSubscribe(d: Disposable) {
  }
}
