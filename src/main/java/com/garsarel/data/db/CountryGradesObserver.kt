/*
 * Passes the grade rows emitted by a Single to the success callback. Any error is turned into text
 * by the repository's processMsg and sent to the failure callback.
 */
package com.garsarel.data.db

import com.garsarel.data.db.table.TableGrade
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class CountryGradesObserver(
    private val onSuccessCallback: (List<TableGrade>) -> Unit,
    private val onFailureCallback: (String) -> Unit,
    private val repo: LocalRepoImpl
) : SingleObserver<List<TableGrade>> {

    override fun onSuccess(t: List<TableGrade>) {
        onSuccessCallback(t)
    }

    override fun onError(e: Throwable) {
        onFailureCallback(repo.processMsg(e) ?: "")
    }

    /**
     * The Disposable is discarded.
     */
    override fun onSubscribe(d: Disposable) {}
}
