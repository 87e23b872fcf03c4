/*
 * Completes a payment transaction by posting the reference and gateway id. Every outcome is folded
 * into a Response, either SUCCESS with data or ERROR with a description. Non-2xx replies and
 * replies without data are thrown inside the try, so a single catch builds all error results.
 */
package com.garsarel.data.api

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.garsarel.data.api.response.payment2.CompleteTransactionResponse
import com.garsarel.util.Response
import com.garsarel.util.ResponseState
import com.garsarel.util.extensions.getErrorBodyMessage
import retrofit2.HttpException
import timber.log.Timber

suspend fun RemoteRepoImpl.fetchCompleteTransaction(
    reference: String,
    payment_gateway_id: String,
    token: String,
    uuid: String,
    language: String,
    build: String,
    authToken: String,
): Response<CompleteTransactionResponse> {
    val body = hashMapOf<String, Any>(
        "reference" to reference,
        "payment_gateway_id" to payment_gateway_id
    )
    return try {
        val response = api.completeTransaction(
            token,
            uuid,
            language,
            build,
            authToken,
            body
        )
        // Thrown as HttpException so the catch block can read the server's error body message.
        if (!response.isSuccessful) {
            throw HttpException(response)
        }
        val apiResponse = response.body()
        val data = apiResponse?.data
        if (data != null) {
            return Response(
                data = data,
                state = ResponseState.SUCCESS
            )
        } else {
            throw IllegalStateException("An error occurred")
        }
    } catch (e: Exception) {
        Timber.d(e)
        var message = "Something went wrong"
        // HTTP errors use the server's message, or the generic text when getErrorBodyMessage
        // returns null. Other exceptions, such as network errors or the missing-data case, keep
        // the generic text and are recorded to Crashlytics.
        if (e is HttpException) {
            message = e.getErrorBodyMessage() ?: message
        } else {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        Response(
            description = message,
            state = ResponseState.ERROR
        )
    }
}
