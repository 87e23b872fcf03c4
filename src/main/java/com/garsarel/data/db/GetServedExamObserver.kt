/*
 * Unlike the Single-based observers, subscribes to an RxJava Observable, so onSuccessCallback runs
 * once for every ExamServedModel emitted; errors become text via localRepo, and completion
 * triggers nothing.
 */
package com.garsarel.data.db

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class GetServedExamObserver(
    private val onSuccessCallback: (ExamServedModel) -> Unit,
    private val onFailureCallback: (String) -> Unit,
    private val localRepo: LocalRepoImpl
) : Observer<ExamServedModel> {
    override fun onSubscribe(d: Disposable) {

    }

    override fun onNext(t: ExamServedModel) {
        onSuccessCallback(t)
    }

    override fun onError(e: Throwable) {
        onFailureCallback(localRepo.processMsg(e) ?: "")
    }


    override fun onComplete() {

    }

}
