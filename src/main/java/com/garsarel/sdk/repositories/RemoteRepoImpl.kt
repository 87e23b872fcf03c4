package com.garsarel.sdk.repositories

import android.util.Log
import com.garsarel.sdk.api.GarsaRelApi
import com.garsarel.sdk.api.response.ActivationBoardResponse
import com.garsarel.sdk.api.response.BaseDataImpl
import com.garsarel.sdk.api.response.BaseResponse
import com.garsarel.sdk.sp.PreferenceHelper
import com.garsarel.sdk.utils.NotFoundHttpException
import com.garsarel.sdk.utils.UnexpectedHttpResponseException
import io.ktor.client.call.body
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Wraps license and scratch-card activation calls so that every failure is returned as a
 * Result.failure rather than thrown.
 */
internal class RemoteRepoImpl(
    private val api: GarsaRelApi,
    private val preferenceHelper: PreferenceHelper
) {
    suspend fun activateLicense(
        email: String,
        boardId: String,
        licenseCode: String
    ): Result<ActivationBoardResponse> =
        withContext(Dispatchers.IO) {
            resetState()
            try {
                api.activateLicense(email, boardId, licenseCode).apply {
                    // A response with null data is still returned as success, but nothing is
                    // stored.
                    data?.let {
                        preferenceHelper.setAuthToken(it.authToken)
                        preferenceHelper.setNewAppToken(it.appToken)
                        // A missing deviceUUID is stored as an empty string, which overwrites any
                        // earlier value.
                        preferenceHelper.setUniqueUuid(it.deviceUUID ?: "")
                        // The build number is written only when present; otherwise the stored
                        // value is kept.
                        it.buildNumber?.let { it1 ->
                            preferenceHelper.setBuildNumberFromBE(
                                it1.toString()
                            )
                        }
                        // The expiry flag is cleared only after the new tokens have been saved.
                        preferenceHelper.setTokenExpired(false)
                    }
                }.let {
                    Result.success(it)
                }
            } catch (ex: Throwable) {
                Logger2.logError(ex, ex, "GarsaRelApi")

                var message = "Something went wrong"
                var errorType: HttpStatusCode? = null

                if (ex is UnexpectedHttpResponseException) {
                    errorType = ex.response.status
                    // If the error body can't be parsed or has no data.message field, the generic
                    // message is used.
                    message = try {
                        val json = ex.response.body<JsonElement>()
                        json.jsonObject["data"]?.jsonObject
                            ?.get("message")?.jsonPrimitive?.toString() ?: "Something went wrong"
                    } catch (e: Throwable) {
                        "Something went wrong"
                    }
                } else {
                    ex.message?.let { message = it }
                    // Exceptions without an HTTP response are checked for expiry by their message
                    // text, ignoring case.
                    if (message.contains("The Auth token has expired.", true))
                        preferenceHelper.setTokenExpired(true)
                }

                // Both 401 and 403 mark the token expired, but only 401 also logs out.
                if (errorType == HttpStatusCode.Unauthorized || errorType == HttpStatusCode.Forbidden) {
                    preferenceHelper.setTokenExpired(true)
                }
                // User data is cleared whether or not the logout call succeeds
                if (errorType == HttpStatusCode.Unauthorized) {
                    logout()
                        .onSuccess { preferenceHelper.clearUserData() }
                        .onFailure { preferenceHelper.clearUserData() }
                }
                // A 404 error keeps its own exception type so callers can tell it apart. Every
                // other error becomes a plain Exception carrying only the message.
                if (errorType == HttpStatusCode.NotFound) {
                    Result.failure<ActivationBoardResponse>(NotFoundHttpException(message)).also {
                        it.exceptionOrNull()?.let { error -> Log.d("GarsaRelApi", error.stackTraceToString()) }
                    }
                } else {
                    Result.failure<ActivationBoardResponse>(Exception(message)).also {
                        it.exceptionOrNull()?.let { error -> Log.d("GarsaRelApi", error.stackTraceToString()) }
                    }
                }
            }
        }

    /**
     * Errors are handled exactly as in activateLicense, but a successful response stores nothing
     * in preferences.
     */
    suspend fun activateWithScratchCardPin(
        data: Map<String, String>
    ): Result<BaseResponse<BaseDataImpl>> =
        withContext(Dispatchers.IO) {
            resetState()
            try {
                api.activateWithPin(data).let {
                    Result.success(it)
                }
            } catch (ex: Throwable) {
                Logger2.logError(ex, ex, "GarsaRelApi")

                var message = "Something went wrong"
                var errorType: HttpStatusCode? = null

                if (ex is UnexpectedHttpResponseException) {
                    errorType = ex.response.status
                    message = try {
                        val json = ex.response.body<JsonElement>()
                        json.jsonObject["data"]?.jsonObject
                            ?.get("message")?.jsonPrimitive?.toString() ?: "Something went wrong"
                    } catch (e: Throwable) {
                        "Something went wrong"
                    }
                } else {
                    ex.message?.let { message = it }
                    if (message.contains("The Auth token has expired.", true))
                        preferenceHelper.setTokenExpired(true)
                }

                if (errorType == HttpStatusCode.Unauthorized || errorType == HttpStatusCode.Forbidden) {
                    preferenceHelper.setTokenExpired(true)
                }
                // User data is cleared whether or not the logout call succeeds
                if (errorType == HttpStatusCode.Unauthorized) {
                    logout()
                        .onSuccess { preferenceHelper.clearUserData() }
                        .onFailure { preferenceHelper.clearUserData() }
                }
                if (errorType == HttpStatusCode.NotFound) {
                    Result.failure<BaseResponse<BaseDataImpl>>(NotFoundHttpException(message)).also {
                        it.exceptionOrNull()?.let { error -> Log.d("GarsaRelApi", error.stackTraceToString()) }
                    }
                } else {
                    Result.failure<BaseResponse<BaseDataImpl>>(Exception(message)).also {
                        it.exceptionOrNull()?.let { error -> Log.d("GarsaRelApi", error.stackTraceToString()) }
                    }
                }
            }

        }
}
