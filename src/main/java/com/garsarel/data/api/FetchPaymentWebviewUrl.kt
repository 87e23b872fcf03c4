/*
 * Requests the payment web view data for one subscription and returns it as a
 * Response<Payment2Response>. HTTP failures use the server's error message, and other exceptions
 * are recorded to Crashlytics.
 */
package com.garsarel.data.api

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.garsarel.data.api.response.payment2.Payment2Response
import com.garsarel.util.Response
import com.garsarel.util.ResponseState
import com.garsarel.util.extensions.getErrorBodyMessage
import retrofit2.HttpException
import timber.log.Timber

suspend fun RemoteRepoImpl.fetchPaymentWebviewUrl(
    subscriptionId: Long,
    appToken: String,
    deviceUuid: String,
    language: String,
    buildNumber: String,
    authToken: String,
): Response<Payment2Response> {
    return try {
        // The subscription id is sent in the request map under the "subscription_id" key.
        val response = api.getPaymentWebviewUrl(
            appToken, deviceUuid, language, buildNumber, authToken, hashMapOf(
                "subscription_id" to subscriptionId
            )
        )
        if (response.isSuccessful) {
            // A null body or null data ends in the catch below with the generic message.
            val resBody = response.body()?.data ?: error("An error occurred")
            Response(data = resBody, state = ResponseState.SUCCESS)
        } else {
            // This is thrown so that non-2xx replies share the catch block's error-message
            // extraction.
            throw HttpException(response)
        }
    } catch (e: Exception) {
        Timber.d(e)
        Response(
            description = if (e is HttpException) {
                e.getErrorBodyMessage() ?: "Something went wrong"
            } else {
                FirebaseCrashlytics.getInstance().recordException(e)
                "Something went wrong"
            },
            state = ResponseState.ERROR
        )
    }
}
