package com.garsarel.data.db

import com.garsarel.data.db.table.TableGrade

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/**
 * Delivers the TableGrade rows for a grade group to callbacks. A group with no grades arrives as
 * an empty list, not as an error.
 */
internal class GradeByGradeGroupObserver(
        private val successCallback: (List<TableGrade>) -> Unit,
        private val failureCallback: (String) -> Unit,
        private val repo: LocalRepoImpl
                                        ) : SingleObserver<List<TableGrade>> {
  /**
   * Notifies the SingleObserver with a single item and that the [Single] has finished sending
   * push-based notifications.
   *
   * The [Single] will not call this method if it calls [.onError].
   *
   * @param t the item emitted by the Single
   */
  override fun onSuccess(t: List<TableGrade>) {
    // The list is passed through as received, with no filtering or sorting.
    successCallback(t)
  }

  /**
   * Notifies the SingleObserver that the [Single] has experienced an error condition.
   *
   * If the [Single] calls this method, it will not thereafter call [.onSuccess].
   *
   * @param e the exception encountered by the Single
   */
  override fun onError(e: Throwable) {
    // Query failures are reduced to the message text built by processMsg.
    failureCallback(repo.processMsg(e) ?: "")
  }

  /**
   * Called once the single observer has subscribed.
   * The [Disposable] can be used to dispose the subscription.
   * If the [Disposable] was meant to be disposed externally and there happens a
   * crash in [.onSubscribe], the [Disposable] must be disposed
   * before rethrowing the exception to avoid undeliverable errors.
   *
   * @param d the Disposable that allows cancelling the sequence any time
   */
  override fun onSubscribe(d: Disposable) {
  }
}
