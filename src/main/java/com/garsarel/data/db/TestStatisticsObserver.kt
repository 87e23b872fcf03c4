/*
 * Hands the TestStatistics list from a Single to successCallback, or on error gives
 * failureCallback the message from localRepo.processMsg.
 */
package com.garsarel.data.db

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

internal class TestStatisticsObserver(
    private val successCallback: (List<TestStatistics>?) -> Unit,
    private val failureCallback: (String) -> Unit,
    private val localRepo: LocalRepoImpl
) :
    SingleObserver<List<TestStatistics>> {
    override fun onSubscribe(d: Disposable) {
    }

    /**
     * The callback accepts null, but the list passed here is non-null and may be empty.
     */
    override fun onSuccess(t: List<TestStatistics>) {
        successCallback(t)
    }

    override fun onError(e: Throwable) {
        failureCallback.invoke(localRepo.processMsg(e) ?: "")
    }
}
