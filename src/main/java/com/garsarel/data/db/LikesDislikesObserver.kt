/*
 * Passes the list of LikeDislikeData from a Single unchanged to the success callback, or the
 * processMsg text of a failure to the failure callback.
 */
package com.garsarel.data.db

import com.garsarel.data.db.table.LikeDislikeData

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

internal class LikesDislikesObserver(private val successCallback: (List<LikeDislikeData>) -> Unit,
                                     private val failureCallback: (String) -> Unit,
                                     private val repo: LocalRepoImpl
                                    ) : SingleObserver<List<LikeDislikeData>> {
  override fun onSuccess(obj: List<LikeDislikeData>) {
    successCallback(obj)
  }

  override fun onError(e: Throwable) {
    // A null message reaches the callback as an empty string.
    failureCallback(repo.processMsg(e) ?: "")
  }

  override fun onSubscribe(d: Disposable) {
  }

}
