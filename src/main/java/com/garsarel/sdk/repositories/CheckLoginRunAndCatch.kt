/*
 * Posts the given CheckLoginBody to the check-login endpoint and reports the outcome as a Result,
 * returning a successful API result untouched. For an UnexpectedHttpResponseException, the status
 * and message come from the JSON error body; for other failures, the message comes from the
 * exception itself. A 401 or 403 flags the token as expired, and a 401 with checkForLogout also
 * logs out and clears the session. A 404 maps to NotFoundHttpException.
 */
package com.garsarel.sdk.repositories

import android.util.Log
import com.garsarel.sdk.api.response.BaseResponse
import com.garsarel.sdk.api.response.payment2.CheckLoginBody
import com.garsarel.sdk.api.response.payment2.CheckLoginResponse
import com.garsarel.sdk.utils.NotFoundHttpException
import com.garsarel.sdk.utils.UnexpectedHttpResponseException
import io.ktor.client.call.body
import kotlinx.coroutines.supervisorScope
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import io.ktor.http.HttpStatusCode as ErrorType
import unnamed.Logger2

internal suspend inline fun RemoteRepoImpl.checkLoginRunAndCatch(
    checkForLogout: Boolean,
    body: CheckLoginBody
): Result<BaseResponse<CheckLoginResponse>> {
    return supervisorScope {
        prepareRequest()
        val result = runCatching { api.checkLogin(body) }
        if (result.isSuccess) {
            return@supervisorScope result
        }

        val error = result.exceptionOrNull()!!
        Logger2.logError(error, error, "GarsaRelApi")

        var message: String = "Something went wrong"
        var errorType: ErrorType? = null

        when (error) {
            is UnexpectedHttpResponseException -> {
                errorType = error.response.status
                // The server's error text sits in data.message of the JSON body
                runCatching {
                    // Any parse failure is swallowed by the enclosing runCatching, so the default
                    // message survives.
                    message = error.response.call.body<JsonElement>()
                        .jsonObject.get("data")?.jsonObject?.get("message")?.jsonPrimitive?.content
                        ?: "Something went wrong"
                }
            }

            else -> {
                error.message?.let { message = it }
                // Only errors without an HTTP status are checked for this text; the match ignores
                // case and may occur anywhere in the message.
                if (message.contains("The Auth token has expired.", ignoreCase = true)) {
                    sessionManager.setTokenExpired(true)
                }
            }
        }

        if (errorType == ErrorType.Unauthorized || errorType == ErrorType.Forbidden) {
            sessionManager.setTokenExpired(true)
        }
        // Both the flag and a 401 are required; a 401 with checkForLogout false only marks the
        // token expired.
        if (checkForLogout && errorType == ErrorType.Unauthorized) {
            logout()
            sessionManager.clearSession()
        }

        val outputError = when (errorType) {
            ErrorType.NotFound -> NotFoundHttpException(message)
            else -> Exception(message)
        }

        // The rewrapped error is logged at debug level with its stack trace, in addition to the
        // original error logged earlier.
        Log.d("GarsaRelApi", outputError.stackTraceToString())
        Result.failure(outputError)
    }
}
