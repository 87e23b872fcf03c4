/*
 * Passes a chapter-test list request straight to the api, with every header value supplied by the
 * caller.
 */
package com.garsarel.data.api

import com.garsarel.data.api.response.content.questions.ChapterTestApiResponse
import retrofit2.Response

internal suspend fun RemoteRepoImpl.fetchChapterTests(
    appToken: String,
    deviceUuid: String,
    language: String,
    buildNumber: String,
    authToken: String,
    chapterId: Long
): Response<ChapterTestApiResponse> {
    // Named arguments bind each value to its parameter; the Retrofit Response comes back as is, so
    // callers must check its status.
    return api.fetchChapterTests(
        appToken = appToken,
        deviceUuid = deviceUuid,
        language = language,
        buildNumber = buildNumber,
        authToken = authToken,
        chapterId = chapterId
    )
}
