/*
 * Sends a notification-deletion request and turns any failure into a failed Result with a readable
 * message. On failure the error is logged and its HTTP status and message are extracted. A 401 or
 * 403 marks the token expired, and a 401 with checkForLogout set also logs out and clears the
 * session before the failure is returned.
 */
package com.garsarel.sdk.repositories

import android.util.Log
import com.garsarel.sdk.api.response.BaseDataImpl
import com.garsarel.sdk.api.response.BaseResponse
import com.garsarel.sdk.utils.NotFoundHttpException
import com.garsarel.sdk.utils.UnexpectedHttpResponseException
import io.ktor.client.call.body
import kotlinx.coroutines.coroutineScope
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import io.ktor.http.HttpStatusCode as ErrorType
import unnamed.logError

internal suspend fun RemoteRepoImpl.deleteNotificationOrFail(
    checkForLogout: Boolean,
    notificationIds: List<*>?,
    deleteAll: Boolean?
): Result<BaseResponse<BaseDataImpl>> {
    var errorStatus: ErrorType? = null
    var errorMessage = "Something went wrong"
    return coroutineScope<Result<BaseResponse<BaseDataImpl>>> {
        prepareRequest()
        val result = runCatching {
            val body = hashMapOf<String, Any?>()
            // Each key is added only when its argument is non-null, so passing both as null sends
            // an empty map.
            notificationIds?.let { body["notification_ids"] = it }
            deleteAll?.let { body["delete_all"] = it }
            api.deleteNotification(body)
        }
        if (result.isSuccess) return@coroutineScope result
        // The result is a failure at this point, so exceptionOrNull is non-null.
        result.exceptionOrNull()!!.let { it.logError(it, "GarsaRelApi") }
        val error = result.exceptionOrNull()

        when (val e = error) {
            is UnexpectedHttpResponseException -> {
                errorStatus = e.response.status
                // Reads the server's message from data.message in the error body
                errorMessage = runCatching {
                    with(e.response.body<JsonElement>().jsonObject) {
                        this["data"]?.jsonObject
                            ?.get("message")?.jsonPrimitive
                            ?.content ?: "Something went wrong"
                    }
                }.getOrElse { "Something went wrong" }
            }
            else -> {
                // errorStatus stays null on this path, so a non-HTTP error never reaches the
                // logout branch below.
                e?.message?.let { errorMessage = it }

                // A plain exception carrying this text flags expiry even without a status code.
                if (errorMessage.contains("The Auth token has expired.", ignoreCase = true)) {
                    sessionManager.setTokenExpired(true)
                }
            }
        }
        if (errorStatus == ErrorType.Unauthorized || errorStatus == ErrorType.Forbidden) {
            sessionManager.setTokenExpired(true)
        }

        // Returns early unless this is a 401 and the caller asked for logout handling. For
        // example, a 404 yields a NotFoundHttpException with the server message, and a 403 yields
        // a plain Exception.
        if (!checkForLogout || errorStatus != ErrorType.Unauthorized) {
            return@coroutineScope runCatching {
                if (errorStatus == ErrorType.NotFound) throw NotFoundHttpException(errorMessage)
                throw Exception(errorMessage)
            }.also { it.exceptionOrNull()?.let { e -> Log.d("GarsaRelApi", e.stackTraceToString()) } }
        }

        // The session is cleared whether logout succeeds or fails, and logout's own Result is
        // discarded.
        logout()
            .onSuccess { sessionManager.clearSession() }
            .onFailure { sessionManager.clearSession() }

        runCatching {
            if (errorStatus == ErrorType.NotFound) throw NotFoundHttpException(errorMessage)
            throw Exception(errorMessage)
        }.also { it.exceptionOrNull()?.let { e -> Log.d("GarsaRelApi", e.stackTraceToString()) } }
    }
}
