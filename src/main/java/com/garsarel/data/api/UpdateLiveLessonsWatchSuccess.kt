/*
 * Turns a live-lesson watch response into a Boolean for the success callback.
 */
package com.garsarel.data.api

import com.garsarel.data.api.response.BaseResponse
import com.garsarel.data.api.response.LiveLessonPass

import retrofit2.Response

suspend inline fun updateLiveLessonsWatchSuccess(
    crossinline onSuccess: (Boolean) -> Unit,
    response: Response<BaseResponse<LiveLessonPass>>,
) {
    // A missing body or data yields false.
    onSuccess(response.body()?.data?.authorize_join == true)
}
