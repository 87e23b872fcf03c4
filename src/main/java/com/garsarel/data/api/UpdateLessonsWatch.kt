/*
 * Helpers that map a lesson-watch response, or a plain message, to success or error callbacks.
 */
package com.garsarel.data.api

import com.garsarel.data.api.response.BaseResponse
import com.garsarel.data.api.response.LessonPass
import com.garsarel.util.extensions.getErrorBodyData
import timber.log.Timber

fun updateLessonsWatchSuccess(
    onSuccess: (Boolean) -> Unit, response: retrofit2.Response<BaseResponse<LessonPass>>
) {
    // Reports true only when authorize_play is exactly true; a null body or null data reports
    // false.
    onSuccess(response.body()?.data?.authorize_play == true)
}

fun updateLessonsWatchError(
    onError: (String) -> Unit, response: retrofit2.Response<BaseResponse<LessonPass>>
) {
    // The error-body text is both logged and forwarded.
    val res = response.getErrorBodyData()
    Timber.d("$response $res")
    onError(res)
}

fun updateLessonsWatchMessage(onError: (String) -> Unit, message: String) {
    onError(message)
}
