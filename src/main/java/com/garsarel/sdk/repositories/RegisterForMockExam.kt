/*
 * Registers for a mock exam through the mock exam API on the IO dispatcher and returns the
 * Registration wrapped in Result, calling prepareRequest first. On failure it takes the message
 * from the error body when it can, updates session state on auth errors, and returns a failed
 * Result.
 */
package com.garsarel.sdk.repositories

import android.util.Log
import com.garsarel.sdk.api.response.Registration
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

internal suspend fun RemoteRepoImpl.registerForMockExam(authToken: String, examId: String): Result<Registration> =
    withContext(Dispatchers.IO) {
        prepareRequest()
        runCatching {
            mockExamApi.registerForMockExam(authToken, examId)
        }.fold(onSuccess = { Result.success(it) }) {
            Logger2.log(it, it, "GarsaRelApi")
            var error = "Something went wrong"
            var errorType: HttpStatusCode? = null
            if (it is UnexpectedHttpResponseException) {
                errorType = it.response.status
                // Prefer the message from the error body, if there is one
                runCatching {
                    error = it.response.body<JsonElement>().jsonObject["data"]?.jsonObject?.get("message")
                        ?.jsonPrimitive?.content ?: "Something went wrong"
                }
            } else {
                it.message?.let { msg -> error = msg }
                if (error.startsWith("The Auth token has expired.", true))
                    sessionManager.setTokenExpired(true)
            }
            // For a 401, the token is flagged expired before logout and clearSession run; a 403
            // stops after the flag.
            if (errorType == HttpStatusCode.Unauthorized || errorType == HttpStatusCode.Forbidden) sessionManager.setTokenExpired(true)
            if (errorType == HttpStatusCode.Unauthorized) {
                logout()
                sessionManager.clearSession()
            }
            // Only a 404 becomes NotFoundHttpException; every other status, and any failure that
            // is not HTTP, becomes a plain Exception carrying the error text.
            val exception = if (errorType == HttpStatusCode.NotFound) NotFoundHttpException(error) else Exception(error)
            Log.d("GarsaRelApi", exception.stackTraceToString())
            Result.failure<Registration>(exception)
        }
    }
