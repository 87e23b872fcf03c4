/*
 * Posts type, currency and plan id through api.sendBankInfoSMS and returns the response as a
 * Result rather than throwing. On failure it logs the throwable and takes a message from the HTTP
 * error body or the exception text. It then updates session state from the status and returns a
 * NotFoundHttpException for 404 or a plain Exception otherwise.
 */
package com.garsarel.sdk.repositories

import unnamed.logError
import android.util.Log
import com.garsarel.sdk.api.response.BaseResponse
import com.garsarel.sdk.api.response.payment2.SendSmsInfoResponse
import com.garsarel.sdk.utils.NotFoundHttpException
import com.garsarel.sdk.utils.UnexpectedHttpResponseException
import io.ktor.client.call.body
import io.ktor.http.HttpStatusCode
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import unnamed.Logger2

internal suspend fun RemoteRepoImpl.sendBankInfoSmsRequest(
    checkForLogout: Boolean,
    type: String,
    currency: String,
    gradeGroupPlanId: Long
): Result<BaseResponse<SendSmsInfoResponse>> {
    prepareRequest()

    try {
        val params =
            hashMapOf<String, Any>(
                "type" to type,
                "currency" to currency,
                "grade_group_plan_id" to gradeGroupPlanId
            )
        val result = api.sendBankInfoSMS(
            params
        )

        return Result.success(result)
    } catch (t: Throwable) {
        Logger2.logError(t, t, "GarsaRelApi")
        var errorType: HttpStatusCode? = null
        var message = "Something went wrong"
        // Only this exception carries a status, so for any other throwable errorType stays null
        // and none of the status checks below match.
        if (t is UnexpectedHttpResponseException) {
            errorType = t.response.status
            try {
                // grab the message from the error response body
                val body: JsonElement = t.response.body()
                val data = body.jsonObject["data"]
                data?.let {
                    // If data exists but has no message, the default is restored; a non-object
                    // body throws and is swallowed, keeping the default.
                    message = data.jsonObject["message"]?.jsonPrimitive?.content ?: "Something went wrong"
                }
            } catch (t: Throwable) {
                // keep the default message
            }
        } else {
            // The case-insensitive token-expired match is the only way a non-HTTP failure can mark
            // the token expired.
            message = t.message ?: message
            if (message.contains(
                    "The Auth token has expired.",
                    ignoreCase = true
                )
            ) {
                sessionManager.setTokenExpired(true)
            }
        }

        if (errorType == HttpStatusCode.Unauthorized || errorType == HttpStatusCode.Forbidden) {
            sessionManager.setTokenExpired(true)
        }

        // A 403 marks the token expired but never logs out; only a 401 with checkForLogout does,
        // and logout runs before clearSession.
        if (checkForLogout && errorType == HttpStatusCode.Unauthorized) {
            logout()
            this.sessionManager.clearSession()
        }


        // The original throwable is not attached as a cause, so callers see only the message and
        // the 404 distinction.
        val error =
            if (errorType == HttpStatusCode.NotFound) NotFoundHttpException(
                message
            ) else Exception(message)

        Log.d("GarsaRelApi", error.stackTraceToString())

        return Result.failure(error)
    }
}
