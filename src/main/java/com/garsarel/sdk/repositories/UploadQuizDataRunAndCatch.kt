/*
 * Uploads served quiz records through api.syncUploadQuizProgress after prepareRequest and returns
 * a Result<Unit>, turning any failure into one with a readable message. An empty list skips the
 * call and succeeds. The message comes from the exception, or from the body's data.message for
 * UnexpectedHttpResponseException. The token is flagged expired on an expired-token message or a
 * 401/403 status. A 401 with checkForLogout also logs out, and a 404 becomes
 * NotFoundHttpException.
 */
package com.garsarel.sdk.repositories

import com.garsarel.sdk.api.response.ResponseQuizServed
import android.util.Log
import com.garsarel.sdk.utils.NotFoundHttpException
import com.garsarel.sdk.utils.UnexpectedHttpResponseException
import io.ktor.client.call.body
import io.ktor.http.HttpStatusCode
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import unnamed.logError

internal suspend fun RemoteRepoImpl.uploadQuizDataRunAndCatch(
    checkForLogout: Boolean,
    list: List<ResponseQuizServed>,
) = run {
    val defaultError = "Something went wrong"
    var errorMessage = defaultError
    var status: HttpStatusCode? = null
    prepareRequest()
    val res = runCatching {
        if (list.isNotEmpty()) {
            api.syncUploadQuizProgress(list)
        }
    }
    if (res.isSuccess) return@run res

    // A failed Result always holds an exception, so this !! cannot throw.
    val e = res.exceptionOrNull()!!
    logError(e, e, "GarsaRelApi")
    if (e !is UnexpectedHttpResponseException) {
        errorMessage = e.message ?: defaultError
        if (errorMessage.contains("The Auth token has expired.", true)) {
            sessionManager.setTokenExpired(true)
        }
    } else {
        status = e.response.status
        // Error bodies carry the message under data.message
        errorMessage = runCatching {
            // Any parse error, a non-object data field or a missing message falls back to
            // defaultError; for example, {"data":{}} yields "Something went wrong".
            val json = e.response.body<JsonElement>()
            val body = json.jsonObject["data"]?.jsonObject
            body?.get("message")?.jsonPrimitive?.content
        }.getOrNull() ?: defaultError
    }
    // status stays null unless the exception was UnexpectedHttpResponseException, so other
    // failures skip every status check below.
    when (status) {
        HttpStatusCode.Unauthorized, HttpStatusCode.Forbidden ->
            sessionManager.setTokenExpired(true)

        else -> {}
    }
    if (checkForLogout && status == HttpStatusCode.Unauthorized) {
        logout()
            .onSuccess { sessionManager.clearSession() }
            .onFailure { sessionManager.clearSession() }
    }

    val exception = when (status) {
        HttpStatusCode.NotFound -> NotFoundHttpException(errorMessage)
        else -> Exception(errorMessage)
    }
    val newRes = Result.failure<Unit>(exception)
    newRes.exceptionOrNull()?.let { Log.d("GarsaRelApi", it.stackTraceToString()) }
    return@run newRes
}
