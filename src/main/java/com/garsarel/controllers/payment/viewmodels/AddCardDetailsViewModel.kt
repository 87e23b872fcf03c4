/*
 * Runs a two-step card payment against the repository: starting a transaction, then verifying it,
 * each with its own state flow. Each call sets its flow to Loading at once, runs the repository
 * call in viewModelScope, and ends in Success or Failed, so observers see Initial, Loading, then
 * one outcome. The two flows share no state, and nothing here requires verification to follow
 * initiation. The app, device, language, build and auth values pass through as named arguments,
 * while the request body is built here as a map.
 */
package com.garsarel.controllers.payment.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garsarel.data.api.response.Discount
import com.garsarel.data.api.response.TransactionResponse
import com.garsarel.data.repositories.Repo
import com.garsarel.util.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class AddCardDetailsViewModel @Inject constructor(private val repo: Repo) : ViewModel() {

    /**
     * The public getters below expose read-only views, so only this class can change either state.
     */
    private val _transaction = MutableStateFlow<CardTransaction>(CardTransaction.Initial)
    val transaction: StateFlow<CardTransaction> get() = _transaction.asStateFlow()

    private val _transactionVerification = MutableStateFlow<CardTransactionVerification>(CardTransactionVerification.Initial)
    val transactionVerification: StateFlow<CardTransactionVerification> get() = _transactionVerification.asStateFlow()

    /** Active discounts for the card screen, as a Response the screen observes. */
    val discounts = MutableLiveData<Response<List<Discount>>>()

    /**
     * Loading is set before the coroutine starts, so observers see it right away, and a repeated
     * call overwrites the previous outcome.
     */
    fun initiateTransaction(uuid: String, appToken: String, buildNumber: String, language: String, authToken: String, subscriptionId: Long, autoRenew: Boolean, email : String, agentId : String? = null) {
        _transaction.value = CardTransaction.Loading
        viewModelScope.launch {
            val payload = hashMapOf<String, Any>(
                "subscription_id" to subscriptionId,
                "auto_renew" to autoRenew,
                "email" to email
            )
            // The agent_id key is added only for a non-null, non-empty value, so otherwise the
            // body holds just its three entries.
            if(!agentId.isNullOrEmpty()){
                payload["agent_id"] = agentId
            }
            // Any exception from the repository call is captured here and becomes Failed instead
            // of propagating out of the coroutine.
            val transactionResult = kotlin.runCatching { repo.initiateTransaction(appToken = appToken, deviceUuid = uuid, language = language, buildNumber = buildNumber, authToken = authToken, data = payload) }
            transactionResult.onSuccess {
                _transaction.value = CardTransaction.Success(it)
            }
            transactionResult.onFailure {
                // A throwable with no message produces Failed with an empty string.
                _transaction.value = CardTransaction.Failed(it.message ?: "")
            }
        }
    }

    fun verifyTransaction(
        uuid: String,
        appToken: String,
        buildNumber: String,
        language: String,
        authToken: String,
        reference: String,
        transactionId: String,
    ) {
        // Verification reports only success or failure, and the repository's return value is not
        // kept.
        _transactionVerification.value = CardTransactionVerification.Loading
        viewModelScope.launch {
            // The transactionId argument is sent under the payment_gateway_id key, alongside the
            // reference.
            val payload = hashMapOf<String, String>(
                "reference" to reference,
                "payment_gateway_id" to transactionId,
            )
            val transactionResult = kotlin.runCatching { repo.verifyTransaction(appToken = appToken, deviceUuid = uuid, language = language, buildNumber = buildNumber, authToken = authToken, data = payload) }
            transactionResult.onSuccess {
                _transactionVerification.value = CardTransactionVerification.Success
            }
            transactionResult.onFailure {
                _transactionVerification.value = CardTransactionVerification.Failed(it.message ?: "")
            }
        }
    }

    /**
     * Only Success carries data, the TransactionResponse returned by the repository.
     */
    sealed class CardTransaction {
        object Initial : CardTransaction()
        object Loading : CardTransaction()
        data class Success(val data: TransactionResponse) : CardTransaction()
        data class Failed(val message: String) : CardTransaction()
    }

    /**
     * These states mirror CardTransaction, except that Success is a single object with no payload.
     */
    sealed class CardTransactionVerification {
        object Initial : CardTransactionVerification()
        object Loading : CardTransactionVerification()
        object Success : CardTransactionVerification()
        data class Failed(val message: String) : CardTransactionVerification()
    }
}
