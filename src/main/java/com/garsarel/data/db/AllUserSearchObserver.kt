/*
 * Passes the list of user search UI models from a Single to the success callback. Any error
 * becomes text via the repository's processMsg and goes to the failure callback.
 */
package com.garsarel.data.db

import com.garsarel.data.uiModel.UiUserSearch
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class AllUserSearchObserver(
    private val onSuccessCallback: (List<UiUserSearch>) -> Unit,
    private val onFailureCallback: (String) -> Unit,
    private val repo: LocalRepoImpl
) : SingleObserver<List<UiUserSearch>> {

    override fun onSuccess(t: List<UiUserSearch>) {
        onSuccessCallback.invoke(t)
    }

    override fun onError(e: Throwable) {
        onFailureCallback.invoke(repo.processMsg(e) ?: "")
    }

    /**
     * The Disposable is ignored, so the subscriber cannot be cancelled through this object.
     */
    override fun onSubscribe(d: Disposable) {}
}
