/*
 * Exposes two repository payment calls to the UI as LiveData. Each call first posts a LOADING
 * Response synchronously, then launches a coroutine in viewModelScope that awaits the repository
 * and posts whatever Response it returns. Initiation and completion keep separate LiveData, so
 * observers of one never see the other's state.
 */
package com.garsarel.controllers.payment.chooseOption.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.garsarel.data.api.response.TransactionResponse
import com.garsarel.data.api.response.payment2.CompleteTransactionResponse
import com.garsarel.data.repositories.Repo
import com.garsarel.util.Response
import com.garsarel.util.ResponseState

import javax.inject.Inject

import kotlinx.coroutines.launch

class GooglePaymentViewModel @Inject constructor(
    private val repo: Repo
) : ViewModel() {

    private val _transaction = MutableLiveData<Response<TransactionResponse>>()
    val transaction: LiveData<Response<TransactionResponse>> = _transaction

    fun initiateTransaction(
        appToken: String,
        deviceUuid: String,
        language: String,
        buildNumber: String,
        authToken: String,
        subscription_id: Long,
        email: String,
        agent_id: String,
        auto_renew: Boolean
    ) {
        // setValue must run on the main thread, so this puts LOADING in place before the coroutine
        // starts and observers show progress at once.
        _transaction.value = Response(state = ResponseState.LOADING)
        viewModelScope.launch {
            val response = repo.initiateTransaction(
                appToken, deviceUuid, language, buildNumber, authToken, subscription_id, email, agent_id, auto_renew
            )
            // viewModelScope runs on the main dispatcher, so setValue is allowed here; if the
            // ViewModel is cleared first, the coroutine is cancelled and nothing is posted.
            _transaction.value = response
        }
    }

    /**
     * The payload type is nullable, so observers must handle a Response whose body is null.
     */
    private val _completeTransaction = MutableLiveData<Response<CompleteTransactionResponse?>>()
    val completeTransaction: LiveData<Response<CompleteTransactionResponse?>> = _completeTransaction

    fun completeTransaction(
        appToken: String,
        deviceUuid: String,
        language: String,
        buildNumber: String,
        authToken: String,
        reference: String,
        payment_gateway_id: String
    ) {
        _completeTransaction.value = Response(state = ResponseState.LOADING)
        viewModelScope.launch {
            val response = repo.completeTransaction(
                appToken, deviceUuid, language, buildNumber, authToken, reference, payment_gateway_id
            )
            // Replaces the LOADING value set above with the repository's result.
            _completeTransaction.value = response
        }
    }


}
