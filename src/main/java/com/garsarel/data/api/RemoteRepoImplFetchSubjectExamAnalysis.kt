/*
 * Fetches one subject exam's analysis, reading the UUID, language and auth token itself rather
 * than taking them as parameters.
 */
package com.garsarel.data.api

import com.garsarel.data.api.response.content.questions.analysis.SubjectExamAnalysisResponse
import com.garsarel.util.extensions.getLanguage
import retrofit2.Response

internal suspend fun RemoteRepoImpl.fetchSubjectExamAnalysis(
    buildNumber: String,
    examId: Long
): Response<SubjectExamAnalysisResponse> {

    val uuid = spHelper.getUUID()
    val language = getLanguage()
    val authToken = spHelper.getAuthToken()

    // Arguments are passed by position, so their order must match the api method, with examId last
    // after the auth token.
    return api.fetchSubjectExamAnalysis(
        "YOUR_APP_TOKEN",
        uuid,
        language,
        buildNumber,
        authToken,
        examId
    )
}
