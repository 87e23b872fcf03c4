/*
 * Passes the List<TableDongleShippableCountry> emitted by an RxJava Single to onSuccessCallback;
 * if the Single fails instead, localRepo.processMsg converts the Throwable into the String given
 * to onFailureCallback.
 */
package com.garsarel.data.db

import com.garsarel.data.db.table.TableDongleShippableCountry
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class GetShippableCountryObserver(
    private val onSuccessCallback: (List<TableDongleShippableCountry>) -> Unit,
    private val onFailureCallback: (String) -> Unit,
    private val localRepo: LocalRepoImpl

) :
    SingleObserver<List<TableDongleShippableCountry>> {
    override fun onSubscribe(d: Disposable) {


    }

    override fun onSuccess(t: List<TableDongleShippableCountry>) {
        onSuccessCallback(t)

    }

    override fun onError(e: Throwable) {
        // Falls back to an empty message when processMsg returns null.
        onFailureCallback(localRepo.processMsg(e) ?: "")
    }
}
