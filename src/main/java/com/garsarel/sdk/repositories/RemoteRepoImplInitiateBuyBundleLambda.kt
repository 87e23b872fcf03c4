/*
 * Sends a bundle-purchase request with the given data map and replaces any failure with a simpler
 * Result failure, updating session state on the way. A success is returned as is. Every failure
 * branch returns early, so the original throwable never escapes. Status-coded HTTP errors carry
 * the server's data.message text, and other errors keep their own message.
 */
package com.garsarel.sdk.repositories

import android.util.Log
import com.garsarel.sdk.api.response.InitiateBuyBundleResponse
import com.garsarel.sdk.utils.NotFoundHttpException
import com.garsarel.sdk.utils.UnexpectedHttpResponseException
import io.ktor.client.call.body
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import io.ktor.http.HttpStatusCode as ErrorType
import unnamed.Logger2 as Logger

internal suspend fun initiateBuyBundleLambda(
    repo: RemoteRepoImpl,
    checkForLogout: Boolean,
    data: Map<String, Any>
): Result<InitiateBuyBundleResponse> {
    repo.prepareRequest()
    // The return statements inside the inline onFailure lambda leave initiateBuyBundleLambda
    // directly, replacing the original failure.
    return runCatching { repo.api.initiateBuyBundle(data) }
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

                    // Example: a 401 with checkForLogout true sets the expired flag, then runs
                    // logout before clearSession. A 403 sets the flag and goes no further.
                    if (checkForLogout && type == ErrorType.Unauthorized) {
                        repo.logout()
                        repo.sessionManager.clearSession()
                    }

                    // NotFoundHttpException is kept only for 404, letting callers react to it
                    // separately from other statuses.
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
                    // Non-HTTP failures mark the token expired only when their message contains
                    // this phrase, ignoring case.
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
