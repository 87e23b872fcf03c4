/*
 * Asks the server to verify a virtual phone number and returns a Response<Boolean> taken from
 * data.message. Non-2xx replies are turned into HttpException, so every failure goes through one
 * catch. That catch logs the timing and maps the failure to an ERROR response. Cancellation is
 * rethrown.
 */
package com.garsarel.data.api

import android.os.SystemClock
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.garsarel.util.Response
import com.garsarel.util.ResponseState
import com.garsarel.util.extensions.getErrorBodyMessage
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException

suspend fun RemoteRepoImpl.verifyVirtualPhoneNumberRequest(
    dialingCode: String,
    mobileNumber: String,
    uuid: String,
    appToken: String,
    language: String,
    buildNumber: String
): Response<Boolean> {
    val startTime = SystemClock.elapsedRealtime()

    return try {
        val mobile = hashMapOf<String, Any>(
            "dialing_code" to dialingCode,
            "mobile" to mobileNumber
        )
        val response = api.verifyVirtualPhoneNumber(
            uuid,
            appToken,
            buildNumber,
            language,
            mobile
        )

        if (response.isSuccessful) {
            // toBoolean is true only for "true", ignoring case, so a message like "yes" gives
            // false. A missing body, data or message throws, and that is reported as a non-HTTP
            // error.
            val verifyResist =
                response.body()?.data?.message?.toBoolean() ?: throw IllegalStateException("No data found.")
            Response(verifyResist, state = ResponseState.SUCCESS)
        } else {
            // Throwing here sends HTTP errors to the catch, where the message in the error body is
            // read.
            throw HttpException(response)
        }
    } catch (throwable: Throwable) {
        // Rethrowing keeps coroutine cancellation working. Without it, a cancelled call would be
        // logged and returned as an ERROR result.
        if (throwable is CancellationException) throw throwable
        val endTime = SystemClock.elapsedRealtime()
        logEndApi(
            "Verify Virtual Number",
            false,
            endTime - startTime,
            null,
            null,
            throwable
        )

        // For HTTP errors the server's own message is preferred, with a generic text as fallback.
        if (throwable is HttpException) {
            Response(
                null,
                description = throwable.getErrorBodyMessage() ?: "Something went wrong",
                state = ResponseState.ERROR
            )
        } else {
            // Only non-HTTP failures, such as network or parsing errors, are recorded to
            // Crashlytics.
            FirebaseCrashlytics.getInstance().recordException(throwable)
            Response(null, description = "Something went wrong", state = ResponseState.ERROR)
        }
    }
}
