/*
 * Streams TestSolutionModel items from an Observable to successCallback, once per item, so it may
 * run several times; errors reach failureCallback via localRepo.processMsg.
 */
package com.garsarel.data.db

import com.garsarel.data.uiModel.TestSolutionModel
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

internal class TestSolutionsObserver(
    private val successCallback: (TestSolutionModel) -> Unit,
    private val failureCallback: (String) -> Unit,
    private val localRepo: LocalRepoImpl
) :
    Observer<TestSolutionModel> {
    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(t: TestSolutionModel) {
        successCallback(t)
    }

    override fun onError(e: Throwable) {
        failureCallback.invoke(localRepo.processMsg(e) ?: "")
    }

    /**
     * Completion triggers no callback.
     */
    override fun onComplete() {

    }
}
