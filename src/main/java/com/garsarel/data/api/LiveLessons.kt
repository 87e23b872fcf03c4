/*
 * Fetches live lessons for a grade as a suspend extension on RemoteRepoImpl and wraps the outcome
 * in a Response with SUCCESS or ERROR state instead of throwing. Every failure, including a
 * non-success HTTP code turned into an HttpException, goes through the single catch block, which
 * logs it with logEndApi. Successful calls are not logged here.
 */
package com.garsarel.data.api

import android.os.SystemClock
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.garsarel.data.api.response.LiveLesson
import com.garsarel.util.Response
import com.garsarel.util.ResponseState
import com.garsarel.util.extensions.getErrorBodyMessage
import retrofit2.HttpException

suspend fun RemoteRepoImpl.getLiveLessons(
    gradeId: Long,
    subjectId: Long?,
    status: String?,
    deviceUuid: String,
    language: String,
    appToken: String,
    buildNumber: String,
    authToken: String
): Response<List<LiveLesson>> {
    val startTime = SystemClock.elapsedRealtime()
    val apiName = "Live Lessons"

    try {
        // The optional filters are added only when non-null; for example, gradeId 5, subjectId
        // null and status s send only grade_id=5 and status=s.
        val queryParameters = hashMapOf<String, Any>()
        queryParameters["grade_id"] = gradeId
        subjectId?.let {
            queryParameters["subject_id"] = it
        }
        status?.let {
            queryParameters["status"] = it
        }

        val response = api.getLiveLessons(
            deviceUuid,
            language,
            appToken,
            buildNumber,
            authToken,
            queryParameters
        )

        if (!response.isSuccessful) {
            throw HttpException(response)
        }

        // A successful response without data is turned into an exception, so it takes the same
        // error path.
        val decoratedResponse =
            response.body()?.data ?: throw IllegalStateException("No data found.")

        return Response(state = ResponseState.SUCCESS, data = decoratedResponse)

    } catch (exception: Exception) {
        logEndApi(
            apiName,
            false,
            SystemClock.elapsedRealtime() - startTime, null, null, exception
        )

        // HTTP errors show the server's error-body message, while other exceptions are reported to
        // Crashlytics and show a generic text.
        val errorMessage = when (exception) {
            is HttpException -> {
                exception.getErrorBodyMessage() ?: "Something went wrong"
            }
            else -> {
                FirebaseCrashlytics.getInstance().recordException(exception)
                "Something went wrong"
            }
        }

        return Response(state = ResponseState.ERROR, description = errorMessage)
    }
}
