/*
 * Sends a mark-as-read request as a suspend extension on RemoteRepoImpl and returns every outcome
 * as a Response with SUCCESS or ERROR state, instead of throwing. An HTTP error or a missing body
 * is raised as an exception, so a single catch block builds the error description.
 */
package com.garsarel.data.api

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.garsarel.data.api.response.BaseDataImpl
import com.garsarel.data.api.response.BaseResponse
import com.garsarel.util.Response
import com.garsarel.util.ResponseState
import com.garsarel.util.extensions.getErrorBodyMessage
import retrofit2.HttpException
import timber.log.Timber

suspend fun RemoteRepoImpl.markNotificationAsRead(
    notificationIds: List<String>?,
    readAll: Boolean?,
    appToken: String,
    deviceUuid: String,
    language: String,
    buildNumber: String,
    authToken: String
): Response<BaseResponse<BaseDataImpl>> {
    try {
        // A null argument leaves its key out of the body, so passing both as null sends an empty
        // map.
        val map = hashMapOf<String, Any>().apply {
            notificationIds?.let { put("notification_ids", it) }
            readAll?.let { put("read_all", it) }
        }

        val res = api.markNotificationAsRead(
            appToken,
            deviceUuid,
            language,
            buildNumber,
            authToken,
            map
        )
        val response = if (res.isSuccessful) {
            // A 2xx reply with no body counts as an error and is reported to Crashlytics.
            res.body() ?: throw IllegalStateException("An error occurred".toString())
        } else {
            throw HttpException(res)
        }
        return Response(response, state = ResponseState.SUCCESS)
    } catch (e: Exception) {
        Timber.d(e)
        // HTTP errors use the server's message when getErrorBodyMessage finds one, and they are
        // not sent to Crashlytics.
        val message = when (e) {
            is HttpException -> e.getErrorBodyMessage() ?: "Something went wrong"
            else -> {
                FirebaseCrashlytics.getInstance().recordException(e)
                "Something went wrong"
            }
        }
        return Response(state = ResponseState.ERROR, description = message)
    }
}
