/*
 * Fetches one page of notifications, twenty per page, and wraps the outcome in the app's Response
 * type: the body with SUCCESS, or ERROR with a readable description.
 */
package com.garsarel.data.api

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.garsarel.data.api.response.notification.NotificationResponse
import com.garsarel.util.Response
import com.garsarel.util.ResponseState
import com.garsarel.util.extensions.getErrorBodyMessage
import retrofit2.HttpException
import timber.log.Timber

suspend fun RemoteRepoImpl.fetchAllNotifications(
    pageNumber: Int, appToken: String, deviceUuid: String,
    language: String, buildNumber: String, authToken: String
): Response<NotificationResponse?> {
    val queryMap = hashMapOf<String, Int>(
        "page" to pageNumber,
        "limit" to 20
    )
    return try {
        val response =
            api.getAllAppNotification(
                appToken, deviceUuid, language, buildNumber,
                authToken, queryMap
            )

        if (response.isSuccessful) {
            // A successful status with a null body makes error() throw IllegalStateException,
            // which the catch below turns into the generic message.
            Response(
                response.body() ?: error("An error occurred"),
                state = ResponseState.SUCCESS
            )
        } else throw HttpException(response)
    } catch (ex: Exception) {
        Timber.d(ex)
        // HTTP errors use the server's error-body message when one is readable. Only non-HTTP
        // exceptions are recorded in Crashlytics.
        val errorMessage = when (ex) {
            is HttpException -> ex.getErrorBodyMessage() ?: "Something went wrong"
            else -> {
                FirebaseCrashlytics.getInstance().recordException(ex)
                "Something went wrong"
            }
        }
        Response(state = ResponseState.ERROR, description = errorMessage)
    }
}
