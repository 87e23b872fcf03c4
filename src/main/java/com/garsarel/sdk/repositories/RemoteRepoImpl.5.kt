package com.garsarel.sdk.repositories

import android.util.Log
import com.garsarel.sdk.api.GarsaRelApi
import com.garsarel.sdk.api.TutorApi
import com.garsarel.sdk.api.response.BaseResponse
import com.garsarel.sdk.api.response.PendingQuestionsResponse
import com.garsarel.sdk.api.response.payment2.Payment2Response
import com.garsarel.sdk.utils.NotFoundHttpException
import com.garsarel.sdk.utils.UnexpectedHttpResponseException
import io.ktor.client.call.body
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

internal class RemoteRepoImpl constructor(
    private val garsarelApi: GarsaRelApi,
    private val tutorApi: TutorApi,
    private val authManager: AuthManager,
) : BaseRemoteRepoImpl(), RemoteRepo {

    /**
     * Runs an API call and turns any failure into a failed [Result] carrying the server's
     * error message. Expired or forbidden sessions are flagged, and on 401 the user is logged out.
     */
    private suspend inline fun <T> runAndCatch(
        checkForLogout: Boolean = true,
        crossinline block: suspend CoroutineScope.() -> T
    ): Result<T> = withContext(Dispatchers.IO) {
        startRequest()
        var errorResult = "Something went wrong"
        val errType: HttpStatusCode?

        val response = runCatching { block() }
        if (response.isSuccess) {
            return@withContext response
        }

        // Not-null is guaranteed here because the success path has already returned.
        val exception = response.exceptionOrNull()!!
        reportException(exception, exception, "GarsaRelApi")
        if (exception is UnexpectedHttpResponseException) {
            errType = exception.response.status
            errorResult = runCatching {
                val jsonElement = exception.response.body<JsonElement>()
                // Reads the message from data.message. If the body is not a JSON object or has no
                // such field, the generic text is kept.
                jsonElement.jsonObject["data"]?.jsonObject?.get("message")?.jsonPrimitive?.toString()
                    ?: "Something went wrong"
            }.getOrDefault(errorResult)
        } else {
            errorResult = exception.message ?: errorResult

            // Non-HTTP failures carry no status, so an expired token is recognised only by this
            // message, ignoring case.
            if (errorResult.equals("The Auth token has expired.", true)) {
                authManager.setExpired(true)
            }
            errType = null
        }

        // Stays false for non-HTTP failures, because errType is null there.
        if (errType == HttpStatusCode.Unauthorized || errType == HttpStatusCode.Forbidden) {
            authManager.setExpired(true)
        }

        // Auth state is cleared whether or not the logout call succeeds, so a failed logout never
        // leaves a stale session behind.
        if (checkForLogout && errType == HttpStatusCode.Unauthorized) {
            val logoutResponse = logout()
            logoutResponse.onSuccess { authManager.clear() }
            logoutResponse.onFailure { authManager.clear() }
        }

        // Only a 404 becomes NotFoundHttpException, so callers can tell a missing resource apart
        // from other failures.
        val result = when (errType == HttpStatusCode.NotFound) {
            true -> NotFoundHttpException(errorResult)
            false -> Exception(errorResult)
        }
        Result.failure<T>(result).onFailure {
            Log.d("GarsaRelApi", it.stackTraceToString())
        }
    }

    override suspend fun getPaymentWebviewUrl(
        subscriptionId: Long
    ): Result<BaseResponse<Payment2Response>> = runAndCatch {
        garsarelApi.getPaymentWebviewUrl(
            mapOf("subscription_id" to subscriptionId)
        )
    }

    override suspend fun getPendingQuestions(): Result<PendingQuestionsResponse> = runAndCatch {
        tutorApi.getPendingQuestions()
    }
}
