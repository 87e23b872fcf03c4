/*
 * Runs a remote call after prepareRequest and returns its Result, mapping any failure to an
 * Exception, or NotFoundHttpException for a 404, that carries the best available message. Failures
 * also update the session: 401 and 403 mark the token expired, and a 401 triggers logout when
 * checkForLogout is true.
 */
package com.garsarel.sdk.repositories

import unnamed.Logger2

import android.util.Log
import com.garsarel.sdk.utils.NotFoundHttpException
import com.garsarel.sdk.utils.UnexpectedHttpResponseException
import io.ktor.client.call.body
import io.ktor.http.HttpStatusCode
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

internal suspend fun <T> RemoteRepoImpl.runAndCatchBlock(checkForLogout: Boolean = true, cb: suspend () -> T): Result<T> {
    prepareRequest()
    val serviceCallResult = runCatching { cb() }.onFailure {
        Logger2.logError(it, it, "GarsaRelApi")
    }
    if(serviceCallResult.isSuccess) return serviceCallResult
    var errorType: HttpStatusCode? = null
    // Not null here, because the success case has already returned above.
    val exception: Throwable = serviceCallResult.exceptionOrNull()!!
    var message = "Something went wrong"
    if (exception is UnexpectedHttpResponseException) {
        errorType = exception.response.status
        val errorResponse = exception.response
        // The server's error text is read from data.message of the response body
        message = runCatching {
            val jsonElement = errorResponse.body<JsonElement>()
            jsonElement.jsonObject["data"]!!.jsonObject["message"]?.jsonPrimitive?.content ?: "Something went wrong"
        }.getOrDefault(message)
    } else {
        exception.message?.let { message = it }
        // Non-HTTP failures carry no status, so token expiry is detected from the message text,
        // ignoring case.
        if (message.contains("The Auth token has expired.", true)) sessionManager.setTokenExpired(true)
    }
    if (errorType == HttpStatusCode.Unauthorized || errorType == HttpStatusCode.Forbidden) sessionManager.setTokenExpired(true)
    if (checkForLogout && errorType == HttpStatusCode.Unauthorized) {
        // The session is cleared whether the logout call succeeds or fails.
        logout().onSuccess { sessionManager.clearSession() }
            .onFailure { sessionManager.clearSession() }
    }
    val e = if (errorType == HttpStatusCode.NotFound) NotFoundHttpException(message)
    else Exception(message)
    Log.d("GarsaRelApi", e.stackTraceToString())
    return Result.failure(e)
}
