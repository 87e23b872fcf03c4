/*
 * Runs the two network steps of a bank transfer, starting it and then verifying it, and publishes
 * each step's progress through its own StateFlow. Each public call first sets Loading on the
 * calling thread, then launches a coroutine in viewModelScope. That coroutine builds a request
 * body, picks one of two repo methods by planCode and writes Success or Failed. The plan code
 * "monthly_unlimited" changes both the body's keys and the repo method used. The two flows are
 * independent, and nothing here makes verifyTransaction wait for initiateTransaction.
 */
package com.garsarel.controllers.payment.options.bankTransfer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garsarel.data.api.response.TransferResponse
import com.garsarel.data.repositories.Repo
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class BankTransferViewModel @Inject constructor(
    private val repo: Repo,
) : ViewModel() {

    /**
     * A StateFlow keeps only the newest value, so a slow collector may skip Loading and see only
     * the final state.
     */
    private val _transaction = MutableStateFlow<BankTransfer>(BankTransfer.Initial)
    private val _transactionVerification = MutableStateFlow<BankTransferVerification>(BankTransferVerification.Initial)

    /**
     * Callers get read-only views, so state changes only through the methods below.
     */
    fun getTransaction(): StateFlow<BankTransfer> = _transaction.asStateFlow()
    fun getTransactionVerification(): StateFlow<BankTransferVerification> = _transactionVerification.asStateFlow()

    @JvmName(name = "initiateTransaction")
    fun initiateTransaction(
        uuid: String,
        appToken: String,
        buildNumber: String,
        language: String,
        authToken: String,
        subscriptionId: Long,
        email: String,
        agentId: String? = null,
        mobileNumber: String = "",
        learnerId: Long = 0,
        planCode: String = ""
    ) {
        // This is set before launch so observers see Loading at once, even before the request
        // starts.
        _transaction.value = BankTransfer.Loading

        viewModelScope.launch {

            // Values are typed Any because the map mixes Long ids with String fields.
            var body: HashMap<String, Any> = hashMapOf(
                "subscription_id" to subscriptionId,
                "email" to email
            )

            // Monthly unlimited replaces the body with one that also carries learner_id and
            // mobile_number, which are 0 and empty when the caller omits them.
            if(planCode ==  "monthly_unlimited"){
                body= hashMapOf(
                    "subscription_id" to subscriptionId,
                    "email" to email,
                    "learner_id" to learnerId,
                    "mobile_number" to mobileNumber
                )
            }

            // agent_id is added after the plan-specific body is chosen, so it applies to both
            // plans; a null or "" agentId adds nothing.
            if (!agentId.isNullOrEmpty()) body.put("agent_id", agentId)
            // Any exception from the repo becomes Failed with its message, or "" when the message
            // is null.
            runCatching {
                // Monthly unlimited plans go through the Okra endpoints
                if (planCode == "monthly_unlimited"){
                    repo.initiateOkraTransaction(appToken, uuid, language, buildNumber, authToken, body)
                } else{
                    repo.initiateTransaction(appToken, uuid, language, buildNumber, authToken, body)
                }

            }.onSuccess { response ->
                _transaction.value = BankTransfer.Success(response)
            }.onFailure { error ->
                _transaction.value = BankTransfer.Failed(error.message.orEmpty())
            }
        }
    }

    @JvmName(name = "verifyTransaction")
    fun verifyTransaction(
        uuid: String,
        appToken: String,
        buildNumber: String,
        language: String,
        authToken: String,
        reference: String,
        planCode: String,
        customerId: String? = null,
        paymentGatewayId: String?=null
    ) {
        _transactionVerification.value = BankTransferVerification.Loading

        viewModelScope.launch {

            // The map is String to String; for monthly_unlimited a null customerId or
            // paymentGatewayId is sent as "".
            var body = hashMapOf("reference" to reference)
            if (planCode == "monthly_unlimited"){
                body = hashMapOf("reference" to reference, "customer_id" to customerId.orEmpty(), "payment_gateway_id" to paymentGatewayId.orEmpty())
            }


            runCatching {
                if (planCode == "monthly_unlimited"){
                    repo.verifyOkraTransaction(appToken, uuid, language, buildNumber, authToken, body)
                }else{
                    repo.verifyTransaction(appToken, uuid, language, buildNumber, authToken, body)
                }

            }.onSuccess {
                // The verification response is not kept; Success only signals that the repo call
                // returned without throwing.
                _transactionVerification.value = BankTransferVerification.Success
            }.onFailure { error ->
                _transactionVerification.value =
                    BankTransferVerification.Failed(error.message.orEmpty())
            }

        }
    }

    sealed class BankTransfer {
        object Initial : BankTransfer()
        object Loading : BankTransfer()
        /**
         * The type parameter lets Success hold whichever TransferResponse subtype the chosen repo
         * method returned.
         */
        data class Success<T : TransferResponse>(val data: T) : BankTransfer()
        data class Failed(val message: String) : BankTransfer()
    }

    sealed class BankTransferVerification {
        object Initial : BankTransferVerification()
        object Loading : BankTransferVerification()
        object Success : BankTransferVerification()
        data class Failed(val message: String) : BankTransferVerification()
    }
}
