/*
 * Calls the cancel-monthly-subscription endpoint with the given token and returns the result
 * unchanged if it succeeds. On failure, the error is logged and turned into a plain failure Result
 * with a readable message. That message comes from the HTTP error body or from the exception text.
 * A 401 or 403 status, or an expired-token message, marks the session expired, and a 401 also logs
 * the user out when checkForLogout is set.
 */
package com.garsarel.sdk.repositories

import android.util.Log
import com.garsarel.sdk.api.response.BaseDataImpl
import com.garsarel.sdk.api.response.BaseResponse
import com.garsarel.sdk.utils.NotFoundHttpException
import com.garsarel.sdk.utils.UnexpectedHttpResponseException
import io.ktor.client.call.body
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import io.ktor.http.HttpStatusCode as ErrorType
import unnamed.Logger2

internal suspend fun RemoteRepoImpl.cancelMonthlySubscriptionOutcome(checkForLogout: Boolean, token: String): Result<BaseResponse<BaseDataImpl>> {
    var result: Result<BaseResponse<BaseDataImpl>>
    var message: String = "Something went wrong"
    var errorType: ErrorType? = null

    prepareRequest()
    result = runCatching {
        api.cancelMonthlySubscription(mapOf("token" to token))
    }

    if (result.isSuccess) return result


    // The !! cannot throw here, because a Result that is not a success always holds an exception.
    val t = result.exceptionOrNull()!!
    Logger2.logException(t, t, "GarsaRelApi")

    if(t is UnexpectedHttpResponseException) {
        errorType = t.response.status
        // The server's error text sits at data.message in the response body
        val messageResult = runCatching {
            val body: JsonElement = t.response.call.body()
            body.jsonObject["data"]?.jsonObject?.get("message")?.jsonPrimitive?.content ?: "Something went wrong"
        }
        // If the body cannot be read or parsed, the default text is kept; a body without
        // data.message gives that same default.
        message = messageResult.getOrElse { message }
    } else {
        t.message?.let {
            message = it
            if(message.contains("The Auth token has expired.", ignoreCase = true)) {
                sessionManager.setTokenExpired(true)
            }
        }
    }

    if(errorType == ErrorType.Unauthorized || errorType == ErrorType.Forbidden) {
        sessionManager.setTokenExpired(true)
    }


    if(checkForLogout && (errorType == ErrorType.Unauthorized)) {
        // Both outcomes clear the session, so a 401 with checkForLogout set always ends the
        // session, even when the logout call itself fails.
        logout()
            .onSuccess { sessionManager.clearSession() }
            .onFailure { sessionManager.clearSession() }
    }

    // Only a 404 becomes NotFoundHttpException; for example, a 500 whose body has data.message
    // "Plan not found" becomes Exception("Plan not found").
    result = Result.failure(if(errorType == ErrorType.NotFound) NotFoundHttpException(message) else Exception(message))
    result.exceptionOrNull()?.let { Log.d("GarsaRelApi", it.stackTraceToString()) }
    return result
}
