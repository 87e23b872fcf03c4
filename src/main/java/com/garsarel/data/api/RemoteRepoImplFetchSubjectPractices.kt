/*
 * Fetches a subject's practice exams for a country, reading the UUID, language and auth token
 * itself, so callers give only the build number and ids.
 */
package com.garsarel.data.api

import com.garsarel.data.api.response.content.questions.SubjectExamApiResponse
import com.garsarel.util.extensions.getLanguage
import retrofit2.Response

internal suspend fun RemoteRepoImpl.fetchSubjectPractices(
    buildNumber: String,
    subjectId: Long,
    countryId: Long
): Response<SubjectExamApiResponse> {

    val uuid = spHelper.getUUID()
    val language = getLanguage()
    val authToken = spHelper.getAuthToken()

    // The two Long ids go by position, so subjectId must stay before countryId to match the api
    // method.
    return api.fetchSubjectPracticeExams(
        "YOUR_APP_TOKEN",
        uuid,
        language,
        buildNumber,
        authToken,
        subjectId,
        countryId
    )
}
