/*
 * Forwards the subject–module rows emitted by a Single to the success callback. Errors are mapped
 * to a message through the repository's processMsg and passed to the failure callback.
 */
package com.garsarel.data.db

import com.garsarel.data.db.table.TableModuleSubject
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class AllSubjectsModulesObserver(
    private val onSuccessCallback: (List<TableModuleSubject>) -> Unit,
    private val onFailureCallback: (String) -> Unit,
    private val repo: LocalRepoImpl
) : SingleObserver<List<TableModuleSubject>> {

    override fun onSuccess(t: List<TableModuleSubject>) {
        onSuccessCallback(t)
    }

    override fun onError(e: Throwable) {
        // An empty string stands in when processMsg returns null.
        onFailureCallback(repo.processMsg(e) ?: "")
    }

    override fun onSubscribe(d: Disposable) {}
}
