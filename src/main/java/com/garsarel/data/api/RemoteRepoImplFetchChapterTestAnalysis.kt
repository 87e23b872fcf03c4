/*
 * Fetches one chapter test's analysis, reading the device UUID, language and auth token itself so
 * callers pass only the build number and test id.
 */
package com.garsarel.data.api

import com.garsarel.data.api.response.content.questions.analysis.ChapterTestAnalysisResponse
import com.garsarel.util.extensions.getLanguage
import retrofit2.Response

internal suspend fun RemoteRepoImpl.fetchChapterTestAnalysis(
    buildNumber: String,
    testId: Long
): Response<ChapterTestAnalysisResponse> {

    val uuid = spHelper.getUUID()
    val language = getLanguage()
    val authToken = spHelper.getAuthToken()

    // Arguments are passed by position, so their order must match the api method's parameters; the
    // app token is a fixed literal.
    return api.fetchChapterTestAnalysis(
        "YOUR_APP_TOKEN",
        uuid,
        language,
        buildNumber,
        authToken,
        testId
    )
}
