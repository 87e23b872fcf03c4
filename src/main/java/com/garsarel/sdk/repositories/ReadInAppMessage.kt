/*
 * Marks an in-app message as read through the API on the IO dispatcher, after prepareRequest runs.
 * A thrown failure gets a readable message, updates session state on auth errors, and becomes a
 * failed Result, with 404 mapped to NotFoundHttpException.
 */
package com.garsarel.sdk.repositories

import android.util.Log
import com.garsarel.sdk.api.response.BaseDataImpl
import com.garsarel.sdk.api.response.BaseResponse
import com.garsarel.sdk.utils.NotFoundHttpException
import com.garsarel.sdk.utils.UnexpectedHttpResponseException
import io.ktor.client.call.body
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import unnamed.Logger2

internal suspend fun RemoteRepoImpl.readInAppMessage(inAppMessageId: Long) {
    withContext(Dispatchers.IO) {
        prepareRequest()
        runCatching {
            api.readInAppMessage(inAppMessageId)
        }.fold(onSuccess = { Result.success(it) }) {
            Logger2.log(it, it, "GarsaRelApi")
            var error = "Something went wrong"
            var errorType: HttpStatusCode? = null
            if (it is UnexpectedHttpResponseException) {
                errorType = it.response.status
                // Prefer the message from the error body, if there is one
                runCatching {
                    // If the body is not JSON or has no data.message, the error stays "Something
                    // went wrong", because the fallback applies and any parse exception is
                    // swallowed.
                    error = it.response.body<JsonElement>().jsonObject["data"]?.jsonObject?.get("message")
                        ?.jsonPrimitive?.content ?: "Something went wrong"
                }
            } else {
                it.message?.let { msg -> error = msg }
                // Failures that are not HTTP responses are checked with a case-insensitive prefix
                // match on their message to detect an expired token.
                if (error.startsWith("The Auth token has expired.", true))
                    sessionManager.setTokenExpired(true)
            }
            // A 401 marks the token expired, then logs out and clears the session; a 403 only sets
            // the expired flag.
            if (errorType == HttpStatusCode.Unauthorized || errorType == HttpStatusCode.Forbidden) sessionManager.setTokenExpired(true)
            if (errorType == HttpStatusCode.Unauthorized) {
                logout()
                sessionManager.clearSession()
            }
            val exception = if (errorType == HttpStatusCode.NotFound) NotFoundHttpException(error) else Exception(error)
            Log.d("GarsaRelApi", exception.stackTraceToString())
            Result.failure<BaseResponse<BaseDataImpl>>(exception)
        }
    }
}
