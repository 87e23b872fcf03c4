/*
 * Requests the HD signed lesson video and falls back to the regular signed video with 0L only when
 * that request fails with NotFoundHttpException; any other failure is returned unchanged.
 */
package com.garsarel.sdk.repositories

import com.garsarel.sdk.api.response.BaseResponse
import com.garsarel.sdk.utils.NotFoundHttpException

internal suspend fun RemoteRepoImpl.getHdSignedLessonVideoOrFallback(): Result<BaseResponse<*>> {
    val hdResult = getHdSignedLessonVideo()
    val exception = hdResult.exceptionOrNull()
    return when {
        exception == null -> Result.success(hdResult.getOrThrow())
        exception !is NotFoundHttpException -> Result.failure(exception)
        // No HD version: fall back to the regular signed video
        else -> getSignedLessonVideo(0L)
    }
}
