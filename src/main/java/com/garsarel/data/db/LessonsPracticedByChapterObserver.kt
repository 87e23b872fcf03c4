package com.garsarel.data.db

import com.garsarel.data.db.table.v2.LessonEntity
import com.garsarel.data.uiModel.UiLesson

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/**
 * Receives LessonEntity rows but hands UiLesson objects to the caller, so the conversion happens
 * in this observer.
 */
internal class LessonsPracticedByChapterObserver(private val successCallback: (List<UiLesson>) -> Unit,
                                                 private val failureCallback: (String) -> Unit,
                                                 private val repo: LocalRepoImpl
                                           ) : SingleObserver<List<LessonEntity>> {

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
   * @param t
   * the item emitted by the Single
   * *
   */
  override fun onSuccess(t: List<LessonEntity>) {
    // The mapping is one to one and keeps order: three entities give three UiLesson objects, and
    // an empty list gives an empty list. It runs on the delivery thread.
    successCallback(t.map { UiLesson(it) })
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
    // Failures are reported as the processMsg text only.
    failureCallback(repo.processMsg(e) ?: "")
  }


}
