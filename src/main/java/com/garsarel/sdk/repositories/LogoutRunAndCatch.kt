/*
 * Calls the logout API and wraps the outcome in a Result, with the same failure handling as the
 * password login. An HTTP error contributes its status and data.message, and a 401 or 403, or a
 * message mentioning an expired auth token, marks the token expired. When checkForLogout is set, a
 * 401 also triggers logout and clears the session. A 404 becomes NotFoundHttpException, and any
 * other failure becomes a plain Exception with the extracted message or the default one.
 */
package com.garsarel.sdk.repositories

import android.util.Log
import com.garsarel.sdk.utils.NotFoundHttpException
import com.garsarel.sdk.utils.UnexpectedHttpResponseException
import io.ktor.client.call.body
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import io.ktor.http.HttpStatusCode as ErrorType
import unnamed.Logger2

internal class LogoutRunAndCatch(
    private val inlineRepo: RemoteRepoImpl,
    private val checkForLogout: Boolean,
    private val repo: RemoteRepoImpl,
) {
    suspend operator fun invoke(): Result<Unit> {
        inlineRepo.prepareRequest()
        // errorType stays null unless the failure is an UnexpectedHttpResponseException, so only
        // HTTP errors can produce NotFoundHttpException.
        var errorType: ErrorType? = null
        var message = "Something went wrong"
        // The explicit Unit type argument makes the success value Unit, whatever logout() returns.
        return runCatching<Unit> {
            repo.api.logout()
        }.onFailure {
            Logger2.log(it, it, "GarsaRelApi")
            when (it) {
                is UnexpectedHttpResponseException -> {
                    errorType = it.response.status
                    message = try {
                        it.response.call.body<JsonElement>().jsonObject["data"]?.jsonObject?.get("message")
                            ?.jsonPrimitive?.content ?: "Something went wrong"
                    } catch (e: Throwable) {
                        "Something went wrong"
                    }
                }
                else -> it.message?.let { msg ->
                    message = msg
                    if (msg.contains("The Auth token has expired.", true)) {
                        inlineRepo.sessionManager.setTokenExpired(true)
                    }
                }
            }

            when (errorType) {
                ErrorType.Unauthorized, ErrorType.Forbidden ->
                    inlineRepo.sessionManager.setTokenExpired(true)
                else -> {}
            }
            // When checkForLogout is false, a 401 only marks the token expired and keeps the
            // session.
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
