package com.garsarel.data.db

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/**
 * Bridges a Single of GradeAndTestPreps lists to callbacks. Only one callback fires for each
 * subscription.
 */
internal class GradeAndTestPrepsObserver(private val successCallback: (List<GradeAndTestPreps>) -> Unit,
                                         private val failureCallback: (String) -> Unit,
                                         private val repo: LocalRepoImpl
                                        ) : SingleObserver<List<GradeAndTestPreps>> {
  /**
   * Notifies the SingleObserver with a single item and that the [Single] has finished sending
   * push-based notifications.
   *
   * The [Single] will not call this method if it calls [.onError].
   *
   * @param t the item emitted by the Single
   */
  override fun onSuccess(t: List<GradeAndTestPreps>) {
    // Runs on whatever thread the Single delivers on; the subscriber's observeOn decides that, not
    // this class.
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
    // The exception type is dropped here; only the processed message reaches the caller.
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
