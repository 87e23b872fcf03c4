/*
 * Sends a Leadsquared activity body through the API and turns any throwable into a Result.failure
 * instead of rethrowing it. An HTTP error response supplies its status and, when readable, its
 * data.message text; other throwables supply their own message. The status then sets
 * session-manager flags, may trigger logout, and picks NotFoundHttpException or a plain Exception.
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

internal suspend fun RemoteRepoImpl.runPostLeadsquaredActivity(
    checkForLogout: Boolean,
    body: Map<String, Any>
) =
    run {
        prepareRequest()
        try {
            api.postLeadsquaredActivity(body = body)
            Result.success(Unit)
        } catch (e: Throwable) {
            Logger2.logError(e, e, "GarsaRelApi")
            // Each when branch assigns this once; null means the error carried no HTTP response.
            val errorType: ErrorType?
            val errorMessage =
                when (e) {
                    is UnexpectedHttpResponseException -> {
                        errorType = e.response.status
                        // Use the server's message from the error body when it can be read
                        runCatching {
                            // Any failure while reading or walking the body falls back to the
                            // default; {"data":{"message":"Bad lead"}} yields "Bad lead".
                            val errorBody = e.response.body<JsonElement>()
                            errorBody.jsonObject["data"]
                                ?.jsonObject?.get("message")
                                ?.jsonPrimitive
                                ?.content
                                ?: "Something went wrong"
                        }.getOrDefault("Something went wrong")
                    }

                    else -> {
                        errorType = null
                        val message = e.message ?: "Something went wrong"
                        // Non-HTTP errors are matched by text, in any case, and flag the token as
                        // expired, but errorType stays null, so no logout follows.
                        if (message.contains("The Auth token has expired.", ignoreCase = true)) {
                            sessionManager.setTokenExpired(true)
                        }
                        message
                    }
                }

            // Both 401 and 403 mark the token expired; only 401 can log out, and only when
            // checkForLogout is true.
            if (errorType == ErrorType.Unauthorized || errorType == ErrorType.Forbidden) {
                sessionManager.setTokenExpired(true)
            }
            if (checkForLogout && errorType == ErrorType.Unauthorized) {
                logout()
                sessionManager.clearSession()
            }

            // Only 404 maps to NotFoundHttpException; any other status, or null, gives a plain
            // Exception with the same message.
            val exception = when (errorType) {
                ErrorType.NotFound -> NotFoundHttpException(errorMessage)
                else -> Exception(errorMessage)
            }
            Log.d("GarsaRelApi", exception.stackTraceToString())
            Result.failure<Unit>(exception)
        }
    }
