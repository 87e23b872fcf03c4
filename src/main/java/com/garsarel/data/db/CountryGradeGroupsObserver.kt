/*
 * Delivers the grade group rows from a Single to the success callback. A failure is converted to a
 * message with the repository's processMsg and handed to the failure callback.
 */
package com.garsarel.data.db

import com.garsarel.data.db.table.TableGradeGroup
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class CountryGradeGroupsObserver(
    private val onSuccessCallback: (List<TableGradeGroup>) -> Unit,
    private val onFailureCallback: (String) -> Unit,
    private val repo: LocalRepoImpl
) : SingleObserver<List<TableGradeGroup>> {

    override fun onSuccess(t: List<TableGradeGroup>) {
        onSuccessCallback(t)
    }

    override fun onError(e: Throwable) {
        // processMsg may return null, and the elvis operator then substitutes an empty string.
        onFailureCallback(repo.processMsg(e) ?: "")
    }

    override fun onSubscribe(d: Disposable) {}
}
