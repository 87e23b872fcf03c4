/*
 * Forwards the one TableGradeGroupPackages row from a Single to the success callback, or turns the
 * error into text with processMsg for the failure callback.
 */
package com.garsarel.data.db

import com.garsarel.data.db.table.TableGradeGroupPackages

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

internal class GradeGroupPackageObserver(
        private val successCallback: (TableGradeGroupPackages) -> Unit,
        private val failureCallback: (String) -> Unit,
        private val repo: LocalRepoImpl
                                        ) : SingleObserver<TableGradeGroupPackages> {
  override fun onSubscribe(d: Disposable) {
  }

  override fun onSuccess(t: TableGradeGroupPackages) {
    successCallback(t)
  }

  override fun onError(e: Throwable) {
    // processMsg may return null, so the elvis keeps the callback's String non-null.
    failureCallback(repo.processMsg(e) ?: "")
  }
}
