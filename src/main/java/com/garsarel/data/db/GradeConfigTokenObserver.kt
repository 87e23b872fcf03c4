package com.garsarel.data.db

import androidx.room.EmptyResultSetException

import com.garsarel.data.db.table.TableGradeConfigToken
import com.garsarel.util.Response
import com.garsarel.util.ResponseState

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Resumes a suspended coroutine with a Response instead of calling callbacks. The continuation
 * must be resumed exactly once, and that holds because a Single signals only one terminal event.
 */
internal class GradeConfigTokenObserver(private val continuation: Continuation<Response<TableGradeConfigToken>>,
                                        private val repo: LocalRepoImpl) : SingleObserver<TableGradeConfigToken> {
  /**
   * Notifies the SingleObserver with a single item and that the [Single] has finished sending
   * push-based notifications.
   *
   * The [Single] will not call this method if it calls [.onError].
   *
   * @param t the item emitted by the Single
   */
  override fun onSuccess(t: TableGradeConfigToken) {
    continuation.resume(Response<TableGradeConfigToken>(t, state = ResponseState.SUCCESS))
  }

  /**
   * Notifies the SingleObserver that the [Single] has experienced an error condition.
   *
   * If the [Single] calls this method, it will not thereafter call [.onSuccess].
   * An empty result is reported as a successful response without data.
   *
   * @param e the exception encountered by the Single
   */
  override fun onError(e: Throwable) {
    // Room signals a query that found no row this way. It is treated as success without a token
    // rather than as an error.
    if (e is EmptyResultSetException){
      continuation.resume(Response<TableGradeConfigToken>(state = ResponseState.SUCCESS))
    }else {
      // The elvis keeps the message non-null before it is stored in the Response.
      val msg = repo.processMsg(e) ?: ""
      continuation.resume(Response<TableGradeConfigToken>(description = msg, state = ResponseState.ERROR))
    }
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
