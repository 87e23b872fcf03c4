/*
 * Loads the user's live lessons, optionally filtered by subject and status, and wraps the outcome
 * in a Response. A non-2xx reply is rethrown as HttpException, so a single catch builds every
 * error result. Failures are logged with their duration.
 */
package com.garsarel.data.api

import android.os.SystemClock
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.garsarel.data.api.response.LiveLesson
import com.garsarel.util.Response
import com.garsarel.util.ResponseState
import com.garsarel.util.extensions.getErrorBodyMessage
import retrofit2.HttpException

suspend fun RemoteRepoImpl.fetchMyLiveLessons(
    subjectId: Long?,
    status: String?,
    deviceUuid: String,
    language: String,
    appToken: String,
    buildNumber: String,
    authToken: String,
): Response<List<LiveLesson>> {
    val startTs = SystemClock.elapsedRealtime()
    val apiName = "My Live Lessons"

    return try {
        // Only filters that are not null become query parameters. For example, subjectId 5 with a
        // null status gives {"subject_id": 5}.
        val queries = HashMap<String, Any>().apply {
            subjectId?.let { put("subject_id", it) }
            status?.let { put("status", it) }
        }

        val response = api.getMyLiveLessons(
            deviceUuid, language, appToken, buildNumber, authToken, queries
        )

        if (response.isSuccessful) {
            // A missing body or data throws IllegalStateException, which the catch below records
            // to Crashlytics and reports with the generic message.
            val data = response.body()?.data ?: error("No data found.")
            Response(data = data, state = ResponseState.SUCCESS)
        } else {
            throw HttpException(response)
        }
    } catch (e: Exception) {
        val duration = SystemClock.elapsedRealtime() - startTs
        logEndApi(apiName, false, duration, null, null, e)

        Response(
            description = if (e is HttpException) {
                e.getErrorBodyMessage() ?: "Something went wrong"
            } else {
                FirebaseCrashlytics.getInstance().recordException(e)
                "Something went wrong"
            },
            state = ResponseState.ERROR
        )
    }
}
