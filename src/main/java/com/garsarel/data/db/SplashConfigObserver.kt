/*
 * Delivers the Config emitted by a Single to successCallback, or passes failureCallback the
 * message localRepo.processMsg builds from the error.
 */
package com.garsarel.data.db

import com.garsarel.data.api.response.Config
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

internal class SplashConfigObserver(
    private val successCallback: (Config?) -> Unit,
    private val failureCallback: (String) -> Unit,
    private val localRepo: LocalRepoImpl
) :
    SingleObserver<Config> {
    override fun onSubscribe(d: Disposable) {
    }

    override fun onSuccess(t: Config) {
        successCallback(t)
    }

    override fun onError(e: Throwable) {
        // A null message becomes an empty string before the callback runs.
        failureCallback.invoke(localRepo.processMsg(e) ?: "")
    }
}
