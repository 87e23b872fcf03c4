/*
 * Sends a subscription transaction request and turns the outcome into a Response with SUCCESS or
 * ERROR state. Failures are returned as values rather than thrown out of invoke.
 */
package com.garsarel.data.api

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.garsarel.data.api.response.TransactionResponse
import com.garsarel.util.Response
import com.garsarel.util.ResponseState
import com.garsarel.util.extensions.getErrorBodyMessage
import retrofit2.HttpException

internal class InitiateTransactionTask(
    private val subscriptionId: Long,
    private val email: String,
    private val agentId: String,
    private val autoRenew: Boolean,
    private val repo: RemoteRepoImpl,
    private val appToken: String,
    private val deviceUuid: String,
    private val language: String,
    private val buildNumber: String,
    private val authToken: String
) {
    suspend operator fun invoke(): Response<TransactionResponse> {
        // In the request body, payment_gateway is always google_pay; the other fields come from
        // the constructor arguments.
        val body = hashMapOf<String, Any>(
            "subscription_id" to subscriptionId,
            "email" to email,
            "agent_id" to agentId,
            "auto_renew" to autoRenew,
            "payment_gateway" to "google_pay"
        )

        try {
            val apiResponse = repo.api.initiateTransaction(
                appToken,
                deviceUuid,
                language,
                buildNumber,
                authToken,
                body
            )

            // A non-2xx reply is thrown as HttpException so the catch block can read the server's
            // error body.
            if (!apiResponse.isSuccessful) {
                throw HttpException(apiResponse)
            }
            // The transaction sits two data levels deep. A missing body, or null at either level,
            // falls through to the IllegalStateException below.
            val transaction = apiResponse.body()?.data?.data
            if (transaction != null)
                return Response(transaction, "", ResponseState.SUCCESS)
            throw IllegalStateException("An error occurred")
        } catch (e: Exception) {
            // HTTP failures use the server message when getErrorBodyMessage returns one. Other
            // exceptions, including the missing-data case, are recorded in Crashlytics and get the
            // generic text.
            val errorMessage = if (e is HttpException) {
                e.getErrorBodyMessage() ?: "Something went wrong"
            } else {
                FirebaseCrashlytics.getInstance().recordException(e)
                "Something went wrong"
            }
            // Error results always carry null data.
            return Response(null, errorMessage, ResponseState.ERROR)
        }
    }
}
