/*
 * Bridges a Single that yields one subscription row to two callbacks. The row goes to the success
 * callback, and an error is first turned into text by the repository's processMsg.
 */
package com.garsarel.data.db

import com.garsarel.data.db.table.TableSubscription
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class ActiveSubscriptionObserver(
    private val onSuccessCallback: (TableSubscription?) -> Unit,
    private val onFailureCallback: (String) -> Unit,
    private val repo: LocalRepoImpl
) : SingleObserver<TableSubscription> {

    override fun onSuccess(t: TableSubscription) {
        onSuccessCallback(t)
    }

    override fun onSubscribe(d: Disposable) {}

    override fun onError(e: Throwable) {
        // A null message from processMsg reaches the callback as an empty string.
        onFailureCallback(repo.processMsg(e) ?: "")
    }
}
