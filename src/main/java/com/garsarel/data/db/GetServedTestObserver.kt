/*
 * Relays each TestServedModel emitted by an RxJava Observable to onSuccessCallback and turns a
 * terminating error into a localRepo message for onFailureCallback; completion has no effect.
 */
package com.garsarel.data.db

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class GetServedTestObserver(
    private val onSuccessCallback: (TestServedModel) -> Unit,
    private val onFailureCallback: (String) -> Unit,
    private val localRepo: LocalRepoImpl
) : Observer<TestServedModel> {
    override fun onSubscribe(d: Disposable) {

    }

    override fun onNext(t: TestServedModel) {
        onSuccessCallback(t)
    }

    override fun onError(e: Throwable) {
        onFailureCallback(localRepo.processMsg(e) ?: "")
    }


    override fun onComplete() {

    }

}
