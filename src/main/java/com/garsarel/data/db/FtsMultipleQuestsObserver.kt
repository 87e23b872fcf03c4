package com.garsarel.data.db

import com.garsarel.data.uiModel.UiQuest

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/**
 * Adapts a Single of quest lists to two callbacks. Exactly one of them runs per subscription,
 * because a Single ends with either onSuccess or onError, never both.
 */
internal class FtsMultipleQuestsObserver(private val successCallback: (List<UiQuest>) -> Unit,
                                         private val failureCallback: (String) -> Unit,
                                         private val repo: LocalRepoImpl
                                        ) : SingleObserver<List<UiQuest>> {
  /**
   * Notifies the SingleObserver with a single item and that the [Single] has finished sending
   * push-based notifications.
   *
   *  * The [Single] will not call this method if it calls [.onError].
   *
   *
   * @param t
   * the item emitted by the Single
   * *
   */
  override fun onSuccess(t: List<UiQuest>) {
    // An empty list is still a success and goes to successCallback unchanged.
    successCallback(t)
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
    // Callers receive only the text from processMsg, not the Throwable itself.
    failureCallback(repo.processMsg(e) ?: "")
  }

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

}
