/*
 * Runs one Okra transaction-initiation request and turns any failure into a Result.failure with a
 * readable message. invoke first has repo prepare the request, then sends data through apiRepo's
 * api. On error it reads the HTTP status and the server's message, and marks the session token as
 * expired on auth failures. When checkForLogout is set, a 401 also triggers logout and clears the
 * session.
 */
package com.garsarel.sdk.repositories

import android.util.Log
import com.garsarel.sdk.api.response.BaseResponse
import com.garsarel.sdk.api.response.OkraResponse
import com.garsarel.sdk.utils.NotFoundHttpException
import com.garsarel.sdk.utils.UnexpectedHttpResponseException
import io.ktor.client.call.body
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import io.ktor.http.HttpStatusCode as ErrorType
import unnamed.logError

internal class InitiateOkraTransactionCall(
    private val repo: RemoteRepoImpl,
    private val checkForLogout: Boolean,
    private val apiRepo: RemoteRepoImpl,
    private val data: Map<String, Any>,
) {
    /**
     * This method does not throw for request failures: every Throwable caught below becomes a
     * failed Result. A 404 becomes NotFoundHttpException, and every other failure becomes a plain
     * Exception.
     */
    suspend operator fun invoke(): Result<BaseResponse<OkraResponse>> {
        repo.prepareRequest()
        return try {
            Result.success(apiRepo.api.initiateOkraTransaction(data))
        } catch (t: Throwable) {
            t.logError(t, t, "GarsaRelApi")

            val httpStatus: ErrorType?
            var message = "Something went wrong"
            if (t is UnexpectedHttpResponseException) {
                httpStatus = t.response.status
                message = try {
                    // The error body carries the readable message under data.message
                    val jsonElem = t.response.body<JsonElement>()
                    // If the body is not a JSON object, or data.message is not a primitive, these
                    // accessors throw, and the catch below returns the default message.
                    val pairJson = jsonElem.jsonObject["data"]
                    val pairMessageJson = pairJson?.jsonObject?.get("message")

                    if (pairJson != null && pairMessageJson != null) {
                        pairMessageJson.jsonPrimitive.content
                    } else {
                        "Something went wrong"
                    }
                } catch (t: Throwable) {
                    "Something went wrong"
                }
            } else {
                // Errors that are not HTTP responses have no status, so none of the status checks
                // below fire. Here the only session signal is the expired-token phrase in the
                // message.
                httpStatus = null
                message = t.message ?: message
                if (message.contains("The Auth token has expired.", ignoreCase = true)) {
                    repo.sessionManager.setTokenExpired(true)
                }
            }
            if (httpStatus in listOf(ErrorType.Unauthorized, ErrorType.Forbidden)) {
                repo.sessionManager.setTokenExpired(true)
            }
            // The session is cleared whether logout succeeds or fails, so with this flag on, a 401
            // always ends the local session.
            if (checkForLogout && httpStatus == ErrorType.Unauthorized) {
                val result = repo.logout()
                if (result.isSuccess) {
                    repo.sessionManager.clearSession()
                }
                if (result.isFailure) {
                    repo.sessionManager.clearSession()
                }
            }
            // For example, a 404 whose body is {"data":{"message":"Not found"}} yields
            // NotFoundHttpException("Not found").
            val exception = when (httpStatus == ErrorType.NotFound) {
                true -> NotFoundHttpException(message)
                false -> Exception(message)
            }
            Log.d("GarsaRelApi", exception.stackTraceToString())
            Result.failure(exception)
        }
    }
}
