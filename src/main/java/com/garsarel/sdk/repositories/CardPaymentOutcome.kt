/*
 * Sends a card payment transaction map to the API and returns the success result as is. When the
 * call fails, it builds a failure Result with a message taken from the HTTP error body or from the
 * exception. It also updates session state along the way: the token is flagged expired on 401 or
 * 403 or on an expired-token message. On a 401, the user is logged out when checkForLogout is
 * true.
 */
package com.garsarel.sdk.repositories

import android.util.Log
import com.garsarel.sdk.api.response.BaseResponse
import com.garsarel.sdk.api.response.CardPaymentResponse
import com.garsarel.sdk.utils.NotFoundHttpException
import com.garsarel.sdk.utils.UnexpectedHttpResponseException
import io.ktor.client.call.body
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import io.ktor.http.HttpStatusCode as ErrorType
import unnamed.Logger2

internal suspend fun RemoteRepoImpl.cardPaymentOutcome(checkForLogout: Boolean, transaction: Map<String, Any>): Result<BaseResponse<CardPaymentResponse>> {
    var result: Result<BaseResponse<CardPaymentResponse>>
    var message = "Something went wrong"
    var errorType: ErrorType? = null

    prepareRequest()
    result =
        runCatching {
            api.cardPayment(transaction)
        }

    if (result.isSuccess) return result


    // A failed Result always carries its exception, so the non-null assertion holds.
    val t = result.exceptionOrNull()!!
    Logger2.logException(t, t, "GarsaRelApi")

    if(t is UnexpectedHttpResponseException) {
        errorType = t.response.status
        // The server's error text sits at data.message in the response body
        val messageResult = runCatching {
            val body: JsonElement = t.response.call.body()
            body.jsonObject["data"]?.jsonObject?.get("message")?.jsonPrimitive?.content ?: "Something went wrong"
        }
        message = messageResult.getOrElse { message }
    } else {
        t.message?.let {
            message = it
            // This match ignores case and only runs for non-HTTP exceptions, since those leave
            // errorType null.
            if(message.contains("The Auth token has expired.", ignoreCase = true)) {
                sessionManager.setTokenExpired(true)
            }
        }
    }

    // errorType stays null for any exception that is not an HTTP response, so this check and the
    // logout below apply only to HTTP failures.
    if(errorType == ErrorType.Unauthorized || errorType == ErrorType.Forbidden) {
        sessionManager.setTokenExpired(true)
    }


    if(checkForLogout && (errorType == ErrorType.Unauthorized)) {
        logout()
            .onSuccess { sessionManager.clearSession() }
            .onFailure { sessionManager.clearSession() }
    }

    // Any status other than 404, such as 402 with data.message "Card declined", yields a plain
    // Exception("Card declined").
    result = Result.failure(if(errorType == ErrorType.NotFound) NotFoundHttpException(message) else Exception(message))
    result.exceptionOrNull()?.let { Log.d("GarsaRelApi", it.stackTraceToString()) }
    return result
}
