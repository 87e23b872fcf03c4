/*
 * Logs a user in with mobile number, dialing code and password: it fetches a nonce from the API,
 * signs the nonce plus salt with SHA-256, and sends the login payload with the nonce and
 * signature. Failures come back as Result.failure, either as NotFoundHttpException for HTTP 404 or
 * as a plain Exception, carrying the server's data.message when it can be read. A 401 or 403, or a
 * message mentioning an expired auth token, marks the session token expired. When checkForLogout
 * is set, a 401 also logs out and clears the session.
 */
package com.garsarel.sdk.repositories

import android.util.Log
import com.garsarel.sdk.api.payload.LoginWithPasswordPayload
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

/**
 * inlineRepo supplies request preparation, the session manager and logout, while repo supplies the
 * api, and callers may pass one instance for both.
 */
internal class LoginWithPasswordRunAndCatch(
    private val inlineRepo: RemoteRepoImpl,
    private val checkForLogout: Boolean,
    private val repo: RemoteRepoImpl,
    private val mobileNumber: String,
    private val dialingCode: String,
    private val password: String,
) {
    /**
     * prepareRequest runs outside runCatching, so an exception there reaches the caller instead of
     * becoming a failed Result.
     */
    suspend operator fun invoke(): Result<BaseResponse<LoginResponse>> {
        inlineRepo.prepareRequest()
        // errorType is set only for UnexpectedHttpResponseException and stays null for other
        // errors, so those always end up as a plain Exception.
        var errorType: ErrorType? = null
        var message = "Something went wrong"
        return runCatching {
            // A null nonce throws inside runCatching here, so it is handled like any other
            // failure.
            val nonce = repo.api.getNonce().data!!
            // Request signature: SHA-256 over the server nonce followed by the salt
            val signature = Hashing.digest(nonce + Salt.value(), "SHA-256")
            Log.d("RemoteRepoImpl", "loginWithPassword: $nonce")
            val payload = LoginWithPasswordPayload(mobileNumber, dialingCode, password)
            repo.api.loginWithPassword(payload, nonce, signature)
        }.onFailure {
            Logger2.log(it, it, "GarsaRelApi")
            when (it) {
                is UnexpectedHttpResponseException -> {
                    // For example, a 404 response sets errorType to NotFound, which fold later
                    // turns into NotFoundHttpException.
                    errorType = it.response.status
                    // Only data.message from the error body is used.
                    message = try {
                        // If the body cannot be read, or it has no data.message, the default text
                        // is kept.
                        it.response.call
                            .body<JsonElement>()
                            .jsonObject["data"]
                            ?.jsonObject
                            ?.get("message")
                            ?.jsonPrimitive
                            ?.content ?: "Something went wrong"
                    } catch (e: Throwable) {
                        "Something went wrong"
                    }
                }
                else -> {
                    it.message?.let { msg ->
                        message = msg
                        // The match ignores case, and it is the only way a failure that is not an
                        // HTTP error sets the expired flag.
                        if (msg.contains("The Auth token has expired.", true)) {
                            inlineRepo.sessionManager.setTokenExpired(true)
                        }
                    }
                }
            }

            // This check runs after the branch above, so errorType already holds the HTTP status
            // or is null.
            when (errorType) {
                ErrorType.Unauthorized, ErrorType.Forbidden ->
                    inlineRepo.sessionManager.setTokenExpired(true)
                else -> {}
            }
            // Only a 401 logs out, while a 403 marks the token expired but keeps the session.
            if (checkForLogout && errorType == ErrorType.Unauthorized) {
                inlineRepo.logout()
                inlineRepo.sessionManager.clearSession()
            }
        }.fold(
            onSuccess = { Result.success(it) },
            onFailure = {
                val exception = when (errorType) {
                    ErrorType.NotFound -> NotFoundHttpException(message)
                    else -> Exception(message)
                }
                Log.d("GarsaRelApi", exception.stackTraceToString())
                Result.failure(exception)
            }
        )
    }
}
