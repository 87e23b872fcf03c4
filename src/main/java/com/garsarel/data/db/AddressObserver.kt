/*
 * Hands the address rows from a Single to the success callback. On error, it hands the failure
 * callback the text that the repository's processMsg builds from the throwable.
 */
package com.garsarel.data.db

import com.garsarel.data.db.table.TableAddress
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class AddressObserver(
    private val onSuccessCallback: (List<TableAddress>) -> Unit,
    private val onFailureCallback: (String) -> Unit,
    private val repo: LocalRepoImpl
) : SingleObserver<List<TableAddress>> {

    override fun onSuccess(t: List<TableAddress>) {
        onSuccessCallback(t)
    }

    override fun onError(e: Throwable) {
        onFailureCallback(repo.processMsg(e) ?: "")
    }

    /**
     * The Disposable is not kept, so this observer cannot cancel the query itself.
     */
    override fun onSubscribe(d: Disposable) {}
}
