/*
 * Hands the List<TableRequestCounselorCountryCodes> rows emitted by an RxJava Single to
 * onSuccessCallback; on error, localRepo.processMsg turns the Throwable into a message for
 * onFailureCallback.
 */
package com.garsarel.data.db

import com.garsarel.data.db.table.TableRequestCounselorCountryCodes
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class GetRequestCounselorCountryCodesObserver(
    private val onSuccessCallback: (List<TableRequestCounselorCountryCodes>) -> Unit,
    private val onFailureCallback: (String) -> Unit,
    private val localRepo: LocalRepoImpl
) :
    SingleObserver<List<TableRequestCounselorCountryCodes>> {

    override fun onSubscribe(d: Disposable) {

    }

    override fun onSuccess(t: List<TableRequestCounselorCountryCodes>) {
        onSuccessCallback(t)
    }

    override fun onError(e: Throwable) {
        // A null message from processMsg is replaced, so the callback always gets a String.
        onFailureCallback(localRepo.processMsg(e) ?: "")
    }
}
