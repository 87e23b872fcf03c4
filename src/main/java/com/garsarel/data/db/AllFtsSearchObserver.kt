/*
 * Delivers the full-text search rows from a Single to the success callback. Any error goes through
 * the repository's processMsg, and the resulting text goes to the failure callback.
 */
package com.garsarel.data.db

import com.garsarel.data.db.table.FtsSearch
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class AllFtsSearchObserver(
    private val onSuccessCallback: (List<FtsSearch>) -> Unit,
    private val onFailureCallback: (String) -> Unit,
    private val repo: LocalRepoImpl
) : SingleObserver<List<FtsSearch>> {

    override fun onSuccess(t: List<FtsSearch>) {
        onSuccessCallback.invoke(t)
    }

    override fun onError(e: Throwable) {
        // A null result from processMsg is replaced by an empty string, because the callback takes
        // a non-null String.
        onFailureCallback.invoke(repo.processMsg(e) ?: "")
    }

    override fun onSubscribe(d: Disposable) {}
}
