/*
 * Sends a payment link for a subscription and learner to the given email and mobile through
 * api.sendPaymentLink, wrapping the response in a Result. Its error handling matches
 * sendBankInfoSmsRequest step for step. A 401 or 403 marks the token expired, a 401 with
 * checkForLogout also logs out, and a 404 becomes a NotFoundHttpException.
 */
package com.garsarel.sdk.repositories

import unnamed.logError
import android.util.Log
import com.garsarel.sdk.api.response.BaseResponse
import com.garsarel.sdk.api.response.SendPaymentLinkResponse
import com.garsarel.sdk.utils.NotFoundHttpException
import com.garsarel.sdk.utils.UnexpectedHttpResponseException
import io.ktor.client.call.body
import io.ktor.http.HttpStatusCode
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import unnamed.Logger2

internal suspend fun RemoteRepoImpl.sendPaymentLinkRequest(
    checkForLogout: Boolean,
    email:String,
    mobile:String,
    dialingCode: String,
    subscriptionId: Long,
    learnerId: Long
): Result<BaseResponse<SendPaymentLinkResponse>> {
    prepareRequest()

    try {
        // Arguments go to the api call positionally, so their order must match sendPaymentLink's
        // parameter order.
        val result = api.sendPaymentLink(
            email,
            mobile,
            dialingCode,
            subscriptionId,
            learnerId
        )

        return Result.success(result)
    } catch (t: Throwable) {
        Logger2.logError(t, t, "GarsaRelApi")
        var errorType: HttpStatusCode? = null
        var message = "Something went wrong"
        // For non-HTTP failures errorType stays null, so only the token-expired text check below
        // can touch the session.
        if (t is UnexpectedHttpResponseException) {
            errorType = t.response.status
            try {
                // grab the message from the error response body
                val body: JsonElement = t.response.body()
                val data = body.jsonObject["data"]
                data?.let {
                    // Example: a body of {"data":{}} leaves the message as "Something went wrong".
                    message = data.jsonObject["message"]?.jsonPrimitive?.content ?: "Something went wrong"
                }
            } catch (t: Throwable) {
                // keep the default message
            }
        } else {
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

        // For example, a 401 with checkForLogout false still marks the token expired above but
        // keeps the session.
        if (checkForLogout && errorType == HttpStatusCode.Unauthorized) {
            logout()
            this.sessionManager.clearSession()
        }


        // Any status other than 404, including 401 and 403, yields a plain Exception carrying the
        // message.
        val error =
            if (errorType == HttpStatusCode.NotFound) NotFoundHttpException(
                message
            ) else Exception(message)

        Log.d("GarsaRelApi", error.stackTraceToString())

        return Result.failure(error)
    }
}
