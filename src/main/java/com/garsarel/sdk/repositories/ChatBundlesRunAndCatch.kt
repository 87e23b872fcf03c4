/*
 * Calls the chat bundles endpoint and always returns a Result, turning any thrown failure into one
 * with a readable message. After prepareRequest, a successful call is returned unchanged. On
 * failure the error is logged and a message and HTTP status are taken from it. Session expiry and
 * an optional logout are then applied, and the error is rewrapped.
 */
package com.garsarel.sdk.repositories

import android.util.Log
import com.garsarel.sdk.api.response.ChatBundleResponse
import com.garsarel.sdk.utils.NotFoundHttpException
import com.garsarel.sdk.utils.UnexpectedHttpResponseException
import io.ktor.client.call.body
import kotlinx.coroutines.supervisorScope
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import io.ktor.http.HttpStatusCode as ErrorType
import unnamed.Logger2

private suspend inline fun RemoteRepoImpl.chatBundlesRunAndCatch(
    checkForLogout: Boolean
): Result<ChatBundleResponse> {
    return supervisorScope {
        prepareRequest()
        val result = runCatching { api.chatBundles() }
        if (result.isSuccess) {
            return@supervisorScope result
        }

        // The non-null assertion holds because the success case has already returned.
        val error = result.exceptionOrNull()!!
        Logger2.logError(error, error, "GarsaRelApi")

        var message: String = "Something went wrong"
        var errorType: ErrorType? = null

        when (error) {
            is UnexpectedHttpResponseException -> {
                errorType = error.response.status
                // The server's error text sits in data.message of the JSON body
                runCatching {
                    // The default text stays if the body is not a JSON object, lacks data, or has
                    // no data.message. For example, a 404 with {"data":{"message":"Bundle gone"}}
                    // yields "Bundle gone".
                    message = error.response.call.body<JsonElement>()
                        .jsonObject.get("data")?.jsonObject?.get("message")?.jsonPrimitive?.content
                        ?: "Something went wrong"
                }
            }

            else -> {
                error.message?.let { message = it }
                if (message.contains("The Auth token has expired.", ignoreCase = true)) {
                    sessionManager.setTokenExpired(true)
                }
            }
        }

        // A 403 marks the token expired but, unlike a 401, never triggers a logout.
        if (errorType == ErrorType.Unauthorized || errorType == ErrorType.Forbidden) {
            sessionManager.setTokenExpired(true)
        }
        if (checkForLogout && errorType == ErrorType.Unauthorized) {
            logout()
            sessionManager.clearSession()
        }

        // Non-HTTP errors leave errorType null, so they always become a plain Exception.
        val outputError = when (errorType) {
            ErrorType.NotFound -> NotFoundHttpException(message)
            else -> Exception(message)
        }

        Log.d("GarsaRelApi", outputError.stackTraceToString())
        Result.failure(outputError)
    }
}
