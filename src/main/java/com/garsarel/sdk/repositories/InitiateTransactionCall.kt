/*
 * Sends a transaction-initiation request with the given data map and wraps the outcome in a
 * Result. Before the call, repo prepares the request, and apiRepo's api performs it. Failures are
 * turned into an exception whose message comes from the server body or the throwable. Along the
 * way, the session manager is updated: the token is flagged as expired on 401 or 403, and on 401
 * the session is logged out and cleared when checkForLogout is true.
 */
package com.garsarel.sdk.repositories

import android.util.Log
import com.garsarel.sdk.api.response.BaseResponse
import com.garsarel.sdk.api.response.TransactionResponse
import com.garsarel.sdk.utils.NotFoundHttpException
import com.garsarel.sdk.utils.UnexpectedHttpResponseException
import io.ktor.client.call.body
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import io.ktor.http.HttpStatusCode as ErrorType
import unnamed.logError

internal class InitiateTransactionCall(
    private val repo: RemoteRepoImpl,
    private val checkForLogout: Boolean,
    private val apiRepo: RemoteRepoImpl,
    private val data: Map<String, Any>,
) {
    /**
     * Success wraps the nested BaseResponse exactly as the api returns it. Failure never rethrows
     * the caught throwable; it builds a new exception from the derived message.
     */
    suspend operator fun invoke(): Result<BaseResponse<BaseResponse<TransactionResponse>>> {
        repo.prepareRequest()
        return try {
            Result.success(apiRepo.api.initiateTransaction(data))
        } catch (t: Throwable) {
            t.logError(t, t, "GarsaRelApi")

            val httpStatus: ErrorType?
            var message = "Something went wrong"
            if (t is UnexpectedHttpResponseException) {
                httpStatus = t.response.status
                message = try {
                    // The error body carries the readable message under data.message
                    val jsonElem = t.response.body<JsonElement>()
                    val pairJson = jsonElem.jsonObject["data"]
                    val pairMessageJson = pairJson?.jsonObject?.get("message")

                    if (pairJson != null && pairMessageJson != null) {
                        // The server text is used only when both data and data.message exist. A
                        // body such as {"data":{}} falls through to the default message.
                        pairMessageJson.jsonPrimitive.content
                    } else {
                        "Something went wrong"
                    }
                } catch (t: Throwable) {
                    "Something went wrong"
                }
            } else {
                // A null status never matches the listOf check below. For these errors, the token
                // is flagged as expired only through the message text.
                httpStatus = null
                message = t.message ?: message
                if (message.contains("The Auth token has expired.", ignoreCase = true)) {
                    repo.sessionManager.setTokenExpired(true)
                }
            }
            // Both 401 and 403 mark the token as expired, but only 401 can lead on to logout.
            if (httpStatus in listOf(ErrorType.Unauthorized, ErrorType.Forbidden)) {
                repo.sessionManager.setTokenExpired(true)
            }
            if (checkForLogout && httpStatus == ErrorType.Unauthorized) {
                val result = repo.logout()
                if (result.isSuccess) {
                    repo.sessionManager.clearSession()
                }
                if (result.isFailure) {
                    repo.sessionManager.clearSession()
                }
            }
            // Only a 404 gets the dedicated NotFoundHttpException type. For example, a 500 whose
            // body has a message still produces a plain Exception carrying that message.
            val exception = when (httpStatus == ErrorType.NotFound) {
                true -> NotFoundHttpException(message)
                false -> Exception(message)
            }
            Log.d("GarsaRelApi", exception.stackTraceToString())
            Result.failure(exception)
        }
    }
}
