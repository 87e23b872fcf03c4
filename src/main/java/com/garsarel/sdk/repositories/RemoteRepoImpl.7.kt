package com.garsarel.sdk.repositories

import android.util.Log
import com.garsarel.sdk.api.TutorApi
import com.garsarel.sdk.api.GarsaRelApi
import com.garsarel.sdk.api.response.ActivationBoardResponse
import com.garsarel.sdk.api.response.RateTutorResponse
import com.garsarel.sdk.utils.NotFoundHttpException
import com.garsarel.sdk.utils.UnexpectedHttpResponseException
import io.ktor.client.call.body
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class RemoteRepoImpl {
    lateinit var garsaRelApi: GarsaRelApi

    lateinit var tutorApi: TutorApi

    lateinit var preferenceHelper: com.garsarel.sdk.sp.PreferenceHelper

    suspend fun reactivateLicense(
        email: String?, boardId: String?, reactivationCode: String?
    ): Result<ActivationBoardResponse> {

        return withContext(Dispatchers.IO) {

            var message = "Something went wrong"
            var errorType: HttpStatusCode? = null
            // This runs outside the try, so anything it throws propagates to the caller instead of
            // becoming a failed Result.
            prepareRequest()
            try {
                val response = garsaRelApi.reactivateLicense(
                    email = email,
                    boardId = boardId,
                    reactivationCode = reactivationCode
                )
                // When data is null, the response still counts as success and preferences are left
                // untouched.
                response.data?.run {
                    preferenceHelper.authToken = authToken
                    preferenceHelper.appToken = appToken
                    // A missing device UUID is stored as an empty string.
                    preferenceHelper.uniqueUuid = deviceUUID ?: ""
                    preferenceHelper.buildNumber = buildNumber
                    preferenceHelper.isLoggedIn = false
                }
                return@withContext Result.success(response)
            } catch (e: Throwable) {
                logError(e, e, "GarsaRelApi")
                if (e is UnexpectedHttpResponseException) {
                    errorType = e.response.status
                    // Use the server's "data.message" when the error body carries one
                    val fallback = message
                    // Falls back to "Something went wrong" when the body can't be read, isn't a
                    // JSON object, or has a non-object "data". It gives the same text when "data"
                    // or "message" is absent.
                    message = runCatching {
                        e.response.call.body<JsonElement>().jsonObject["data"]
                            ?.jsonObject?.get("message")?.jsonPrimitive?.toString()
                            ?: "Something went wrong"
                    }.getOrDefault(fallback)
                } else {
                    message = e.message ?: message
                    // A non-HTTP error whose message matches this text sets the flag, but there is
                    // no logout or clear.
                    if (message.equals("The Auth token has expired.", ignoreCase = true)) {
                        preferenceHelper.isLoggedIn = true
                    }
                }
            }
            // Both 401 and 403 set the flag. Only 401 also logs out, and preferences are cleared
            // whether or not logout succeeds.
            if (errorType == HttpStatusCode.Unauthorized || errorType == HttpStatusCode.Forbidden) {
                preferenceHelper.isLoggedIn = true
            }
            if (errorType == HttpStatusCode.Unauthorized) {
                logout()
                    .onSuccess { preferenceHelper.clear() }
                    .onFailure { preferenceHelper.clear() }
            }
            // Only 404 gets its own exception type. Other statuses, and non-HTTP errors where
            // errorType stays null, become a plain Exception carrying the message.
            val exception = when (errorType) {
                HttpStatusCode.NotFound -> NotFoundHttpException(message)
                else -> Exception(message)
            }
            return@withContext Result.failure<ActivationBoardResponse>(exception).onFailure {
                Log.d("GarsaRelApi", it.stackTraceToString())
            }
        }
    }

    suspend fun rateTutor(
        data: MutableMap<String, Any?>
    ): Result<RateTutorResponse> {

        return withContext(Dispatchers.IO) {

            var message = "Something went wrong"
            var errorType: HttpStatusCode? = null
            prepareRequest()
            try {
                val response = tutorApi.rateTutor(
                    data = data
                )
                return@withContext Result.success(response)
            } catch (e: Throwable) {
                logError(e, e, "GarsaRelApi")
                if (e is UnexpectedHttpResponseException) {
                    errorType = e.response.status
                    // Use the server's "data.message" when the error body carries one
                    val fallback = message
                    // Same fallback rules as in reactivateLicense.
                    message = runCatching {
                        e.response.call.body<JsonElement>().jsonObject["data"]
                            ?.jsonObject?.get("message")?.jsonPrimitive?.toString()
                            ?: "Something went wrong"
                    }.getOrDefault(fallback)
                } else {
                    message = e.message ?: message
                    if (message.equals("The Auth token has expired.", ignoreCase = true)) {
                        preferenceHelper.isLoggedIn = true
                    }
                }
            }
            // Same 401/403 handling as in reactivateLicense.
            if (errorType == HttpStatusCode.Unauthorized || errorType == HttpStatusCode.Forbidden) {
                preferenceHelper.isLoggedIn = true
            }
            if (errorType == HttpStatusCode.Unauthorized) {
                logout()
                    .onSuccess { preferenceHelper.clear() }
                    .onFailure { preferenceHelper.clear() }
            }
            val exception = when (errorType) {
                HttpStatusCode.NotFound -> NotFoundHttpException(message)
                else -> Exception(message)
            }
            return@withContext Result.failure<RateTutorResponse>(exception).onFailure {
                Log.d("GarsaRelApi", it.stackTraceToString())
            }
        }
    }
}
