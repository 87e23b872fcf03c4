/*
 * Turns the outcome of a Completable grade content save into callbacks. Completion calls the
 * success callback directly. An error first asks the local repository to remove the grade config
 * token for this grade's id, and failure is reported only after that.
 */
package com.garsarel.data.db

import com.garsarel.data.api.response.GradeContent
import io.reactivex.CompletableObserver
import io.reactivex.disposables.Disposable

class SaveGradeContentObserver(
    private val onSuccessCallback: () -> Unit,
    private val localRepo: LocalRepoImpl,
    private val gradeContent: GradeContent,
    private val onFailureCallback: (String) -> Unit
) : CompletableObserver {
    override fun onComplete() {
        onSuccessCallback()
    }

    override fun onError(e: Throwable) {
        // The first lambda reports the original save error's message, or an empty string when
        // processMsg gives null. onFailureCallback itself is handed on as the third argument.
        localRepo.removeGradeConfigToken(
            gradeContent.meta.grade.id,
            { onFailureCallback(localRepo.processMsg(e) ?: "") },
            onFailureCallback)
    }

    override fun onSubscribe(d: Disposable) {
    }
}
