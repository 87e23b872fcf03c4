package com.garsarel.data.db

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/**
 * Reports one grade group id as a Long. A missing row comes through onError, not as a special id
 * value.
 */
internal class GradeGroupIdObserver(
        private val successCallback: (Long) -> Unit,
        private val failureCallback: (String) -> Unit,
        private val repo: LocalRepoImpl
                                        ) : SingleObserver<Long> {
  /**
   * Notifies the SingleObserver with a single item and that the [Single] has finished sending
   * push-based notifications.
   *
   * The [Single] will not call this method if it calls [.onError].
   *
   * @param t the item emitted by the Single
   */
  override fun onSuccess(t: Long) {
    // The id is passed through without validation, so zero or negative values reach the callback
    // as they are.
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
    // Failures are converted to message text by processMsg before the callback runs.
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
