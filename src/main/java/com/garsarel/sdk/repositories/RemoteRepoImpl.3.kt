package com.garsarel.sdk.repositories

import android.util.Log
import com.garsarel.sdk.api.response.BaseResponse
import com.garsarel.sdk.api.response.DecryptionKeysState
import com.garsarel.sdk.api.response.LiveLesson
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

/**
 * Wraps remote calls so that failures come back as a Result carrying a user-facing message, not as
 * thrown exceptions.
 */
class RemoteRepoImpl {

    suspend fun getDashboardLiveLessons(gradeId: Long): Result<BaseResponse<List<LiveLesson>>> =
        withContext(Dispatchers.IO) {
            prepareRequest()
            runCatching {
                apiService.getPromotedLiveLessons(gradeId = gradeId)
            }.onFailure { t -> Logger2.logError(t, t, "GarsaRelApi") }.fold(
                onSuccess = { Result.success(it) },
                onFailure = { t ->
                    var message = "Something went wrong"
                    var error: HttpStatusCode? = null
                    when (t) {
                        is UnexpectedHttpResponseException -> {
                            error = t.response.status
                            // Prefer the server-provided message from the error body, if any
                            runCatching<String> {
                                // If the body can't be read or parsed, or has no data.message, the
                                // message stays "Something went wrong".
                                t.response.call.body<JsonElement>().jsonObject["data"]?.jsonObject?.get("message")?.jsonPrimitive?.toString()
                                    ?: "Something went wrong"
                            }.onSuccess {
                                message = it
                            }

                        }

                        else -> {
                            // A failure with a null message never matches. Here error stays null,
                            // so this path revalidates but never logs out.
                            if (t.message?.contains("The Auth token has expired.", ignoreCase = true)
                                    ?: false
                            ) {
                                sessionManager.revalidate(true)
                            }
                            message = t.message ?: "Something went wrong"
                        }
                    }

                    if (error == HttpStatusCode.Unauthorized || error == HttpStatusCode.Forbidden) {
                        // 401 reaches both this check and the next, so it revalidates and then
                        // logs out.
                        sessionManager.revalidate(true)
                    }

                    if (error == HttpStatusCode.Unauthorized) {
                        // The session is ended whether or not the logout call succeeds.
                        logout()
                            .onSuccess { sessionManager.endSession() }
                            .onFailure { sessionManager.endSession() }
                    }

                    val ex = if (error == HttpStatusCode.NotFound) {
                        // Only 404 gets its own type, which lets callers tell it apart. Every
                        // other status becomes a plain Exception and the status code is not kept.
                        NotFoundHttpException(message)
                    } else Exception(message)
                    Log.d("GarsaRelApi", ex.stackTraceToString())
                    Result.failure(ex)
                }
            )
        }

    suspend fun getDecryptionKeys(): Result<DecryptionKeysState> = withContext(Dispatchers.IO) {
        prepareRequest()
        runCatching {
            apiService.getDecryptionKeys()
        }.onFailure { t ->
            Logger2.logError(t, t, "GarsaRelApi")
        }.fold(
            onSuccess = {
                Result.success(it)
            },
            onFailure = { t ->
                var message = "Something went wrong"
                var error: HttpStatusCode? = null
                when (t) {
                    is UnexpectedHttpResponseException -> {
                        // Same body-message and status handling as getDashboardLiveLessons.
                        error = t.response.status
                        // Prefer the server-provided message from the error body, if any
                        runCatching<String> {
                            t.response.call.body<JsonElement>().jsonObject["data"]?.jsonObject?.get("message")?.jsonPrimitive?.toString()
                                ?: "Something went wrong"
                        }.onSuccess {
                            message = it
                        }

                    }

                    else -> {
                        if (t.message?.contains("The Auth token has expired.", ignoreCase = true)
                                ?: false
                        ) {
                            sessionManager.revalidate(true)
                        }

                        message = t.message ?: "Something went wrong"
                    }
                }

                if (error == HttpStatusCode.Unauthorized || error == HttpStatusCode.Forbidden) {
                    sessionManager.revalidate(true)
                }

                if (error == HttpStatusCode.Unauthorized) {
                    logout()
                        .onSuccess { sessionManager.endSession() }
                        .onFailure { sessionManager.endSession() }
                }

                val ex = if (error == HttpStatusCode.NotFound) {
                    NotFoundHttpException(message)
                } else Exception(message)

                Log.d("GarsaRelApi", ex.stackTraceToString())
                Result.failure(ex)
            }
        )
    }.map {
        // This runs only on success, so a failure passes through unchanged. Only the response's
        // data goes into the state.
        DecryptionKeysState.Success(it.data)
    }
}
