/*
 * Verifies an OTP with the remote API and returns the login response, or a failure carrying a
 * readable message. Before the call it fetches a nonce and sends it as a header with a SHA-256
 * signature of the nonce plus the salt. On failure, an HTTP error supplies its status and the
 * data.message field of its JSON body, and any other error supplies its own message. A 401 or 403
 * marks the token expired, a 401 with checkForLogout also logs out and clears the session, and a
 * 404 becomes NotFoundHttpException.
 */
package com.garsarel.sdk.repositories

import android.util.Log
import com.garsarel.sdk.api.Api
import com.garsarel.sdk.api.response.BaseResponse
import com.garsarel.sdk.api.response.LoginResponse
import com.garsarel.sdk.utils.NotFoundHttpException
import com.garsarel.sdk.utils.UnexpectedHttpResponseException
import io.ktor.client.call.body
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import io.ktor.http.HttpStatusCode as ErrorType
import com.garsarel.sdk.utils.Hashing
import unnamed.Logger2
import com.garsarel.sdk.utils.Salt

internal suspend fun RemoteRepoImpl.verifyOtpRunAndCatch(
        mobileNumber: String,
        dialingCode: String,
        otp: String,
        checkForLogout: Boolean,
): Result<BaseResponse<LoginResponse>> {
    // Stays null unless the failure carried an HTTP response, so the status checks after the try
    // only fire for HTTP errors.
    var errorType: ErrorType? = null
    var errorMessage = "Something went wrong"
    prepareRequest()
    try {
        // A fresh nonce is fetched for every call, and prepareRequest runs before it. If data is
        // null, the !! throws and the catch below treats it like any other failure.
        val nonce: String = api.getNonce().data!!
        // Requests are signed with a SHA-256 hash of the nonce and the signing salt
        (api as Api).addHeaders(mapOf(
                "nonce" to nonce,
                "signature" to Hashing.digest(nonce + Salt.value(), "SHA-256"),
        ))
        val response = api.verifyOtp(
                mobileNumber = mobileNumber,
                dialingCode = dialingCode,
                otp = otp,
        )
        return Result.success(response)
    } catch (ex: Throwable) {
        Logger2.logError(ex, ex, "GarsaRelApi")
        when (ex) {
            is UnexpectedHttpResponseException -> {
                errorType = ex.response.status
                try {
                    // For a body such as {"data":{"message":"Invalid OTP"}} the message is
                    // "Invalid OTP". A body that is not JSON, or where data is null, throws here,
                    // and the inner catch keeps the default text.
                    val errorBody = ex.response.body<JsonElement>()
                    errorMessage = errorBody.jsonObject["data"]?.jsonObject?.get("message")?.jsonPrimitive?.content ?: "Something went wrong"
                } catch (t2: Throwable) {
                    errorMessage = "Something went wrong"
                }
            }

            else -> {
                errorMessage = ex.message ?: errorMessage
                // Non-HTTP failures can still signal expiry through their message text, and the
                // match ignores case.
                if (errorMessage.contains("The Auth token has expired.", ignoreCase = true)) {
                    sessionManager.setTokenExpired(true)
                }
            }
        }
    }
    // Reached only on failure, because success has already returned.
    if (errorType == ErrorType.Unauthorized || errorType == ErrorType.Forbidden) {
        sessionManager.setTokenExpired(true)
    }
    if (checkForLogout && errorType == ErrorType.Unauthorized) {
        // The session is cleared whether logout succeeds or fails, and the logout result is
        // otherwise ignored.
        logout()
                .onSuccess { sessionManager.clearSession() }
                .onFailure { sessionManager.clearSession() }
        // A 404 becomes NotFoundHttpException so callers can tell a missing resource apart. Any
        // other status, or no status at all, becomes a plain Exception with errorMessage.
        val error =
                if (errorType == ErrorType.NotFound) NotFoundHttpException(errorMessage) else Exception(
                        errorMessage)
        Log.d("GarsaRelApi", error.stackTraceToString())
        return Result.failure(error)
    } else {
        val error =
                if (errorType == ErrorType.NotFound) NotFoundHttpException(errorMessage) else Exception(
                        errorMessage)
        Log.d("GarsaRelApi", error.stackTraceToString())
        return Result.failure(error)
    }
}
