/*
 * Pulls the error-body text out of a failed live-lesson watch response, debug-logs it beside the
 * response and hands it to the error callback.
 */
package com.garsarel.data.api

import com.garsarel.data.api.response.BaseResponse
import com.garsarel.data.api.response.LiveLessonPass
import com.garsarel.util.extensions.getErrorBodyData

import retrofit2.Response

import timber.log.Timber

internal suspend inline fun updateLiveLessonsWatchError(
    response: Response<BaseResponse<LiveLessonPass>>,
    crossinline onError: (String) -> Unit,
) {
    val message = response.getErrorBodyData()
    Timber.d("$response $message")
    onError(message)
}
