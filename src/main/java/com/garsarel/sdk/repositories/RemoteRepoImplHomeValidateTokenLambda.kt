/*
 * Calls the home token-validation endpoint and replaces any failure with a simpler Result failure,
 * updating session state along the way. A success passes through unchanged. On failure every
 * branch returns early, so the caller never sees the original throwable. HTTP errors are mapped by
 * status code and carry the server's message, while other errors keep their own message.
 */
package com.garsarel.sdk.repositories

import android.util.Log
import com.garsarel.sdk.api.response.BaseResponse
import com.garsarel.sdk.api.response.ValidateTokenResponse
import com.garsarel.sdk.utils.NotFoundHttpException
import com.garsarel.sdk.utils.UnexpectedHttpResponseException
import io.ktor.client.call.body
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import io.ktor.http.HttpStatusCode as ErrorType
import unnamed.Logger2 as Logger

internal suspend fun homeValidateTokenLambda(
    repo: RemoteRepoImpl,
    checkForLogout: Boolean
): Result<BaseResponse<ValidateTokenResponse>> {
    repo.prepareRequest()
    // onFailure is inline, so each return inside it exits homeValidateTokenLambda itself with the
    // rebuilt failure.
    return runCatching { repo.api.homeValidateToken() }
        .onFailure {
            Logger.e(it, it, "GarsaRelApi")

            when (it) {
                is UnexpectedHttpResponseException -> {
                    val type = it.response.status
                    // Error message sent by the server under data.message, if readable
                    val message = runCatching {
                        val obj = it.response.call.body<JsonElement>().jsonObject
                        obj["data"]?.jsonObject?.get("message")?.jsonPrimitive?.content
                    }.getOrNull() ?: "Something went wrong"

                    if (type == ErrorType.Unauthorized || type == ErrorType.Forbidden) {
                        repo.sessionManager.setTokenExpired(true)
                    }

                    // A 403 only marks the token expired. A 401 also logs out and then clears the
                    // session, but only when checkForLogout is true; with false, a 401 just sets
                    // the flag.
                    if (checkForLogout && type == ErrorType.Unauthorized) {
                        repo.logout()
                        repo.sessionManager.clearSession()
                    }

                    // Only a 404 gets its own exception type, so callers can tell it apart; any
                    // other status becomes a plain Exception.
                    val e = if (type == ErrorType.NotFound) {
                        NotFoundHttpException(message.toString())
                    } else {
                        Exception(message.toString())
                    }

                    Log.d("GarsaRelApi", e.stackTraceToString())
                    return Result.failure(e)
                }

                else -> {
                    val msg = it.message ?: "Something went wrong"
                    // This case-insensitive substring check is the only way a non-HTTP failure can
                    // mark the token expired.
                    if (msg.contains("The Auth token has expired.", ignoreCase = true)) {
                        repo.sessionManager.setTokenExpired(true)
                    }

                    val e = Exception(msg)
                    Log.d("GarsaRelApi", e.stackTraceToString())
                    return Result.failure(e)
                }
            }
        }
}
