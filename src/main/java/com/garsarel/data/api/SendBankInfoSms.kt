/*
 * Sends the bank-info SMS request and never throws. It returns a Response whose state is SUCCESS
 * with the envelope's data, or ERROR with a description. Every failure, HTTP or otherwise, is
 * funneled through one catch block that picks the message.
 */
package com.garsarel.data.api

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.garsarel.data.api.response.BaseResponse
import com.garsarel.data.api.response.payment2.SendSmsInfoResponse
import com.garsarel.util.Response
import com.garsarel.util.ResponseState
import com.garsarel.util.extensions.getErrorBodyMessage
import retrofit2.HttpException
import timber.log.Timber

suspend fun RemoteRepoImpl.sendBankInfoSms(
    type: String,
    currency: String,
    gradeGroupPlanId: Long,
    appToken: String,
    androidId: String,
    language: String,
    appVersion: String,
    authToken: String
): Response<SendSmsInfoResponse> {
    return try {
        // The body carries only type, currency and grade_group_plan_id; the other arguments go to
        // the service call.
        val postParam = hashMapOf<String, Any>(
            "type" to type,
            "currency" to currency,
            "grade_group_plan_id" to gradeGroupPlanId,
        )

        val response = api.sendBankInfoSMS(
            appToken,
            androidId,
            language,
            appVersion,
            authToken,
            postParam
        )

        if (response.isSuccessful) {
            val data = response.body()?.data

            if (data != null) {
                Response(data = data, state = ResponseState.SUCCESS)
            } else {
                // A successful response without data is thrown on purpose, so it reaches the catch
                // with the generic message and is recorded in Crashlytics.
                throw IllegalStateException("An error occurred".toString())
            }
        } else {
            throw HttpException(response)
        }
    } catch (exception: Exception) {
        Timber.d(exception)
        // HTTP errors use the server's error-body message, falling back to the generic text; only
        // non-HTTP exceptions are recorded in Crashlytics.
        val errorMessage = when (exception) {
            is HttpException -> exception.getErrorBodyMessage() ?: "Something went wrong"
            else -> {
                FirebaseCrashlytics.getInstance().recordException(exception)
                "Something went wrong"
            }
        }
        Response(description = errorMessage, state = ResponseState.ERROR)
    }

}
