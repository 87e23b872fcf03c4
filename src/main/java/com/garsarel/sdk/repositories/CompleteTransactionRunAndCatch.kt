/*
 * Completes a payment transaction by sending its reference and payment_gateway_id through
 * repo.api, and returns the server's BaseResponse on success. Any thrown error becomes a failed
 * Result. HTTP errors supply their status and body message, other errors supply their own message,
 * and the session is updated before the failure is built.
 */
package com.garsarel.sdk.repositories

import unnamed.Logger2

import io.ktor.http.HttpStatusCode as ErrorType

import android.util.Log
import com.garsarel.sdk.api.response.BaseResponse
import com.garsarel.sdk.api.response.payment2.CompleteTransactionResponse
import com.garsarel.sdk.utils.NotFoundHttpException
import com.garsarel.sdk.utils.UnexpectedHttpResponseException
import io.ktor.client.call.body
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

internal suspend fun RemoteRepoImpl.completeTransactionRunAndCatch(
    checkForLogout: Boolean,
    reference: String,
    paymentGatewayId: String,
    repo: RemoteRepoImpl,
): Result<BaseResponse<CompleteTransactionResponse>> {
    var errorType: ErrorType? = null
    var error = "Something went wrong"
    prepareRequest()
    try {
        val data: HashMap<String, Any> =
            hashMapOf("reference" to reference, "payment_gateway_id" to paymentGatewayId)
        // Any Throwable from completeTransaction, including network or parsing errors, is caught
        // below, not only HTTP errors.
        return Result.success(repo.api.completeTransaction(data))
    } catch (e: Throwable) {
        Logger2.logError(e, e, "GarsaRelApi")
        if (e is UnexpectedHttpResponseException) {
            errorType = e.response.status
            try {
                val bodyAsJson = e.response.body<JsonElement>()
                error = bodyAsJson.jsonObject["data"]?.jsonObject?.get("message")?.jsonPrimitive?.content
                    ?: "Something went wrong"
            } catch (e: Throwable) {
                // keep the default message when the error body can't be read
            }
        } else {
            val message = e.message
            if (message != null) {
                error = message
                // Non-HTTP errors carry no status, so the expiry text in the message is the only
                // way to flag the token here; the check ignores case.
                if (error.contains("The Auth token has expired.", ignoreCase = true)) {
                    sessionManager.setTokenExpired(true)
                }
            }
        }
    }
    // Runs for both status codes whether or not checkForLogout is set; a 403 never triggers the
    // logout below.
    if (errorType == ErrorType.Unauthorized || errorType == ErrorType.Forbidden) {
        sessionManager.setTokenExpired(true)
    }
    if (checkForLogout) {
        if (errorType == ErrorType.Unauthorized) {
            logout()
            sessionManager.clearSession()
        }
    }
    val throwable =
        if (errorType == ErrorType.NotFound) NotFoundHttpException(error) else Exception(error)

    // The stack trace is logged at debug level before the failure is handed back to the caller.
    Log.d("GarsaRelApi", throwable.stackTraceToString())
    return Result.failure(throwable)
}
