package com.garsarel.data.db

import com.garsarel.data.db.table.LessonProgress

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/**
 * Adapts a Single of LessonProgress lists to callbacks. Exactly one of them runs, because a Single
 * ends with either success or error.
 */
internal class LessonProgressObserver(private val successCallback: (List<LessonProgress>) -> Unit,
                                       private val failureCallback: (String) -> Unit,
                                       private val repo: LocalRepoImpl
                                      ) : SingleObserver<List<LessonProgress>> {

  /**
   * Called once the single observer has subscribed.
   * The [Disposable] can be used to dispose the subscription.
   * If the [Disposable] was meant to be disposed externally and there happens a
   * crash in [.onSubscribe], the [Disposable] must be disposed
   * before rethrowing the exception to avoid undeliverable errors.
   *
   */
  override fun onSubscribe(d: Disposable) {
  }

  /**
   * Notifies the SingleObserver with a single item and that the [Single] has finished sending
   * push-based notifications.
   *
   *  * The [Single] will not call this method if it calls [.onError].
   *
   *
   * @param obj
   * the item emitted by the Single
   * *
   */
  override fun onSuccess(obj: List<LessonProgress>) {
    // An empty list is still a success and reaches successCallback.
    successCallback(obj)
  }

  /**
   * Notifies the SingleObserver that the [Single] has experienced an error condition.
   *
   *  * If the [Single] calls this method, it will not thereafter call [.onSuccess].
   *
   *
   * @param e
   * the exception encountered by the Single
   */
  override fun onError(e: Throwable) {
    // The Throwable is reduced to the text returned by processMsg.
    failureCallback(repo.processMsg(e) ?: "")
  }

}
