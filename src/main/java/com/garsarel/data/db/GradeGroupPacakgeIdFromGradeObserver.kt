/*
 * Adapts a Single that emits a Long id to two callbacks: the id on success, or the text from
 * LocalRepoImpl.processMsg on failure.
 */
package com.garsarel.data.db

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

internal class GradeGroupPacakgeIdFromGradeObserver(private val successCallback: (Long) -> Unit,
                                                    private val failureCallback: (String) -> Unit,
                                                    private val repo: LocalRepoImpl
                                                   ) : SingleObserver<Long> {
  override fun onSuccess(id: Long) {
    successCallback(id)
  }

  override fun onError(e: Throwable) {
    // A null message from processMsg becomes an empty string.
    failureCallback(repo.processMsg(e) ?: "")
  }

  override fun onSubscribe(d: Disposable) {
  }
}
