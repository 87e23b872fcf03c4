/*
 * Receives the whole List<UiLiveLessons> from an RxJava Single in one call and hands it to
 * onSuccessCallback; errors reach onFailureCallback as text from localRepo.processMsg.
 */
package com.garsarel.data.db

import com.garsarel.data.uiModel.UiLiveLessons
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class GetModuleUpcomingLiveLessonsObserver(
    private val onSuccessCallback: (List<UiLiveLessons>) -> Unit,
    private val onFailureCallback: (String) -> Unit,
    private val localRepo: LocalRepoImpl
) : SingleObserver<List<UiLiveLessons>> {
    override fun onSubscribe(d: Disposable) {

    }

    /**
     * An empty list still arrives here as a success, not as an error.
     */
    override fun onSuccess(t: List<UiLiveLessons>) {
        onSuccessCallback(t)
    }

    override fun onError(e: Throwable) {
        onFailureCallback(localRepo.processMsg(e) ?: "")
    }


}
