package com.garsarel.data.db

import com.garsarel.data.uiModel.UiLiveLessons

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/**
 * Delivers the live lessons for the current week to callbacks. An empty week arrives as an empty
 * list rather than as an error.
 */
internal class LessonsOfCurrentWeekObserver(private val successCallback: (List<UiLiveLessons>) -> Unit,
                                            private val failureCallback: (String) -> Unit,
                                            private val repo: LocalRepoImpl
                                      ) : SingleObserver<List<UiLiveLessons>> {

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
  override fun onSuccess(obj: List<UiLiveLessons>) {
    // Runs on the thread chosen by the subscriber's observeOn, since nothing here switches
    // threads.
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
    // Only the processed message is passed on; the exception itself is dropped.
    failureCallback(repo.processMsg(e) ?: "")
  }

}
