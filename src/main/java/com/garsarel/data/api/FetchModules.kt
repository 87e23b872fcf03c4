/*
 * Fetches the module list for either test prep or live lessons and turns the HTTP result into a
 * Response<LiveContent>. The isTestPrep flag picks both the endpoint and the name used in the
 * start and end log calls. Status codes are checked in a fixed order: 401 first, then 304, then
 * 404, then a 2xx response with a body, and anything else is treated as an error. Exceptions
 * thrown by the call become an ERROR Response. Crashlytics records only those exceptions that are
 * not HttpException.
 */
package com.garsarel.data.api

import android.os.SystemClock
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.reflect.TypeToken
import com.garsarel.data.api.response.BaseResponse
import com.garsarel.data.api.response.LiveContent
import com.garsarel.data.api.response.ModuleResponse
import com.garsarel.util.Response
import com.garsarel.util.ResponseState
import com.garsarel.util.extensions.getErrorBodyMessage
import retrofit2.HttpException

suspend fun RemoteRepoImpl.fetchModules(
    isTestPrep: Boolean,
    appToken: String,
    deviceUuid: String,
    language: String,
    buildNumber: String,
    authToken: String,
    id: Long,
    contentToken: String?
): Response<LiveContent> {
    // elapsedRealtime is monotonic, so the measured duration is not affected by wall-clock
    // changes.
    val startTs = SystemClock.elapsedRealtime()
    val apiName = if (isTestPrep) "Test Prep Modules" else "Live Modules"
    logStartApi(apiName)

    return try {
        val response = if (isTestPrep) {
            api.getTestPrepModules(
                appToken,
                deviceUuid,
                language,
                buildNumber,
                authToken,
                id,
                contentToken
            )
        } else {
            api.getModules(
                appToken, deviceUuid, language, buildNumber, authToken, id, contentToken
            )
        }

        // The duration covers only the network call, up to the point where the response is in
        // hand.
        val duration = SystemClock.elapsedRealtime() - startTs
        val body = response.body()

        // ✅ Handle 401 explicitly
        if (response.code() == 401) {
            // This returns early from the function, so a 401 never reaches the error-body parsing
            // below.
            return Response(description = RemoteRepoImpl.logOutFailureMessage, state = ResponseState.ERROR)
        }

        when {
            // A 304 carries no body, so only the "token" header is kept, or an empty string if it
            // is absent, with both lists empty and the flag set to true.
            response.code() == 304 -> {
                val newToken = response.headers()["token"] ?: ""
                Response(
                    data = LiveContent(emptyList(), emptyList(), newToken, true),
                    state = ResponseState.SUCCESS
                )
            }

            // A 404 is reported as SUCCESS with empty lists and the flag set to false, rather than
            // as an error.
            response.code() == 404 -> {
                val newToken = response.headers()["token"] ?: ""
                Response(
                    data = LiveContent(emptyList(), emptyList(), newToken, false),
                    state = ResponseState.SUCCESS
                )
            }

            // A 2xx response whose body is null does not match this branch and falls through to
            // the error branch.
            response.isSuccessful && body != null -> {
                logEndApi(apiName, true, duration, response, null, null)
                val newToken = response.headers()["token"] ?: ""
                Response(
                    data = LiveContent(
                        body.data, newToken, false
                    ), state = ResponseState.SUCCESS
                )
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val errorBody: BaseResponse<ModuleResponse>? = try {
                    // If the error body is missing, the !! throws, and the inner catch turns that
                    // into null. Malformed JSON is also caught and gives null. The as? cast gives
                    // null if the parsed value is not a BaseResponse<ModuleResponse>.
                    gson.fromJson<Any>(
                        response.errorBody()!!.string(),
                        object : TypeToken<BaseResponse<ModuleResponse>>() {}.type
                    ) as? BaseResponse<ModuleResponse>
                } catch (e: Exception) {
                    null
                }

                logEndApi(apiName, false, duration, null, errorBody?.data, null)
                // The message passed to processMsg may be null when the error body could not be
                // parsed.
                Response(
                    description = processMsg(errorBody?.data?.message), state = ResponseState.ERROR
                )
            }
        }
    } catch (e: Exception) {
        val duration = SystemClock.elapsedRealtime() - startTs
        logEndApi(apiName, false, duration, null, null, e)

        Response(
            description = if (e is HttpException) {
                // For HTTP errors, the server's error message is used when it can be read,
                // otherwise a generic text.
                e.getErrorBodyMessage() ?: "Something went wrong"
            } else {
                FirebaseCrashlytics.getInstance().recordException(e)
                "Something went wrong"
            },
            state = ResponseState.ERROR
        )
    }
}
