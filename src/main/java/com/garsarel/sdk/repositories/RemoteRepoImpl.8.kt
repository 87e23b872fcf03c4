package com.garsarel.sdk.repositories

import android.util.Log
import com.garsarel.sdk.api.GarsaRelApi
import com.garsarel.sdk.api.response.BaseDataImpl
import com.garsarel.sdk.api.response.BaseResponse
import com.garsarel.sdk.api.response.RegisterResponse
import com.garsarel.sdk.utils.NotFoundHttpException
import com.garsarel.sdk.utils.UnexpectedHttpResponseException
import io.ktor.client.call.body
import io.ktor.http.HttpStatusCode
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlin.text.startsWith
import kotlin.Result

internal class RemoteRepoImpl(
    private val api: GarsaRelApi,
    private val sessionManager: SessionManager
) {

    // =========================================================================
    // Register
    // =========================================================================

    suspend fun registerForModule(id: Long): Result<BaseDataImpl> {
        prepareRequest()
        return runCatching {
            api.registerForModule(id)
        }.onFailure {
            Logger2.log(it, it, "GarsaRelApi")
            // This return leaves registerForModule itself, because onFailure's lambda is inlined,
            // so any failure is replaced by handleError's mapped result. On success the
            // runCatching value is returned unchanged.
            return handleError(it)
        }
    }

    suspend fun register(
        firstname: String,
        lastname: String,
        countryId: String,
        gradeId: String,
        password: String,
        schoolType: String,
        parentTitle: String,
        parentName: String,
        parentDialingCode: String,
        parentMobile: String,
        parentEmail: String,
        avatar: String
    ): Result<BaseResponse<RegisterResponse>> {
        prepareRequest()
        return runCatching {
            api.register(
                firstname,
                lastname,
                countryId,
                gradeId,
                password,
                schoolType,
                parentTitle,
                parentName,
                parentDialingCode,
                parentMobile,
                parentEmail,
                avatar
            )
        }.onFailure {
            Logger2.log(it, it, "GarsaRelApi")
            return handleError(it, true)
        }
    }

    // =========================================================================
    // Errors handling
    // =========================================================================

    private suspend fun handleError(
        exception: Throwable,
        checkForLogout: Boolean = true
    ): Result<Nothing> {
        var errMessage = "Something went wrong"
        var statusCode: HttpStatusCode? = null

        if (exception !is UnexpectedHttpResponseException) {
            if (exception.message != null) {
                errMessage = exception.message!!
            }

            // The prefix match ignores case, so "the auth token has expired. …" also flags the
            // session as expired. This only runs for non-HTTP exceptions.
            if (errMessage.startsWith("The Auth token has expired.", true)) {
                sessionManager.isSessionExpired(true)
            }
        } else {
            statusCode = exception.response.status
            // Reads data.message from the error body; keeps the default message if the body can't be read
            errMessage = runCatching {
                val body = exception.response.body<JsonElement>()
                val data = body.jsonObject["data"]
                data?.jsonObject?.get("message")?.jsonPrimitive?.toString() ?: "Something went wrong"
            }.getOrDefault(errMessage)
        }

        // Both 401 and 403 flag the session as expired, even when no logout follows.
        if (statusCode == HttpStatusCode.Unauthorized || statusCode == HttpStatusCode.Forbidden) {
            sessionManager.isSessionExpired(true)
        }

        // Only 401 logs the user out, and only when checkForLogout is set. The local session is
        // deleted whether the logout call succeeds or fails.
        if (checkForLogout && statusCode == HttpStatusCode.Unauthorized) {
            logoutUser()
                .onSuccess { sessionManager.deleteSession() }
                .onFailure { sessionManager.deleteSession() }
        }

        // statusCode stays null for non-HTTP exceptions, so they always become a plain Exception.
        // Only 404 maps to NotFoundHttpException.
        val result = when (statusCode) {
            HttpStatusCode.NotFound -> Result.failure(NotFoundHttpException(errMessage))
            else -> Result.failure(Exception(errMessage))
        }
        result.exceptionOrNull()?.let {
            Log.d("GarsaRelApi", it.stackTraceToString())
        }
        return result
    }

    // =========================================================================
    // Helpers
    // =========================================================================

    private fun prepareRequest() {
        sessionManager.deleteSession()
    }

    /**
     * Wrapped in runCatching so a failed logout cannot throw out of handleError.
     */
    private suspend fun logoutUser(): Result<Unit> = runCatching {
        api.logoutUser()
    }
}
