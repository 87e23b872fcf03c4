/*
 * Delivers the badge rows read by a Single straight to the success callback, unchanged. On error,
 * the repository's processMsg builds the message, falling back to an empty string when it returns
 * null, and passes it to the failure callback.
 */
package com.garsarel.data.db

import com.garsarel.data.db.table.TableBadge
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class ServeBadgeObserver(private val onSuccessCallback: (List<TableBadge>) -> Unit,
                 private val onFailureCallback: (String) -> Unit,
                 private val localRepo: LocalRepoImpl
) : SingleObserver<List<TableBadge>> {
    override fun onSuccess(t: List<TableBadge>) {
        onSuccessCallback(t)
    }

    override fun onError(e: Throwable) {
        onFailureCallback(localRepo.processMsg(e) ?: "")
    }

    override fun onSubscribe(d: Disposable) {
    }
}
