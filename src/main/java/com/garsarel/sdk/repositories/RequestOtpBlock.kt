/*
 * Requests an OTP for a mobile number and dialing code and delivers the outcome to a LiveData
 * scope. invoke runs one attempt on the IO dispatcher and emits either the response data or the
 * failure. Each attempt prepares the repository, fetches a nonce, hashes it and sends the request.
 * On failure it builds a readable message, flags an expired token on auth errors and wraps the
 * message in an exception chosen by HTTP status.
 */
package com.garsarel.sdk.repositories

import android.util.Log
import androidx.lifecycle.LiveDataScope
import com.garsarel.sdk.api.response.BaseResponse
import com.garsarel.sdk.api.response.OtpResponse
import com.garsarel.sdk.utils.NotFoundHttpException
import com.garsarel.sdk.utils.UnexpectedHttpResponseException
import io.ktor.client.call.body
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import io.ktor.http.HttpStatusCode as ErrorType
import com.garsarel.sdk.utils.Hashing
import com.garsarel.sdk.utils.Salt
import unnamed.logError

internal class RequestOtpBlock(
    private val repo: RemoteRepoImpl,
    private val mobileNumber: String,
    private val dialingCode: String
) {
    suspend fun invoke(scope: LiveDataScope<Result<OtpResponse>>) {
        // Passing false means a 401 here marks the token expired but never triggers logout.
        val result = withContext(Dispatchers.IO) { requestOtpAttempt(checkForLogout = false) }
        result.onSuccess { scope.emit(Result.success(it.data!!)) }
        result.onFailure { scope.emit(Result.failure(it)) }
    }

    private suspend fun requestOtpAttempt(
        checkForLogout: Boolean = true
    ): Result<BaseResponse<OtpResponse>> {
        repo.prepareRequest()
        val result = runCatching {
            val nonce = repo.api.getNonce().data!!
            // The request is signed with a SHA-256 hash of the nonce and the salt
            val hash = Hashing.digest(nonce + Salt.value(), "SHA-256")
            repo.api.requestOtp(nonce, hash, mobileNumber, dialingCode)
        }
        // The non-local return leaves on success, so everything below handles only failures and
        // the !! on the next line cannot throw.
        result.onSuccess { return result }

        val ex = result.exceptionOrNull()!!
        ex.logError(ex, "GarsaRelApi")

        // Assigned once in each when branch; it stays null for any error that is not an
        // UnexpectedHttpResponseException.
        val errorType: ErrorType?
        val message = when (ex) {
            is UnexpectedHttpResponseException -> {
                errorType = ex.response.status

                // The server's error text is read from data.message in the response body
                runCatching {
                    val json = ex.response.body<JsonElement>()
                    val data = json.jsonObject["data"]
                    val message = data?.jsonObject?.get("message")
                    // For a body {"data":{"message":"Invalid number"}} the result is "Invalid
                    // number"; a missing field, non-object JSON or unreadable body falls back to
                    // the generic text.
                    if (data == null || message == null)
                        "Something went wrong"
                    else
                        message.jsonPrimitive.content
                }.getOrNull() ?: "Something went wrong"
            }

            else -> {
                errorType = null
                (ex.message ?: "Something went wrong").also {
                    if (it.contains("The Auth token has expired.", ignoreCase = true)) {
                        repo.sessionManager.tokenExpired = true
                    }
                }
            }
        }

        // Both 401 and 403 mark the token expired, on top of the message check above.
        if (errorType == ErrorType.Unauthorized || errorType == ErrorType.Forbidden) {
            repo.sessionManager.tokenExpired = true
        }

        // The session is cleared whether logout succeeds or fails.
        if (checkForLogout && errorType == ErrorType.Unauthorized) {
            val logoutResult = repo.logout()
            logoutResult.onSuccess {
                repo.sessionManager.clearSession()
            }

            logoutResult.onFailure {
                repo.sessionManager.clearSession()
            }
        }

        // A 404 becomes NotFoundHttpException; every other status, and every non-HTTP error,
        // becomes a plain Exception with the same message.
        val regularException =
            if (errorType == ErrorType.NotFound)
                NotFoundHttpException(message)
            else
                Exception(message)

        Log.d("GarsaRelApi", regularException.stackTraceToString())
        return Result.failure(regularException)
    }
}
