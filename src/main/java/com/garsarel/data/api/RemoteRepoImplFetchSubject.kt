/*
 * Fetches one subject for a given grade by forwarding all caller-supplied values to the api
 * unchanged.
 */
package com.garsarel.data.api

import com.garsarel.data.api.response.content.SubjectApiResponse
import retrofit2.Response

internal suspend fun RemoteRepoImpl.fetchSubject(
    appToken: String,
    deviceUuid: String,
    language: String,
    buildNumber: String,
    authToken: String,
    subjectId: Long,
    gradeId: Long
): Response<SubjectApiResponse> {
    // Both ids are Long and sit side by side, so naming them stops subjectId and gradeId from
    // being swapped without any compile error.
    return api.fetchSubject(
        appToken = appToken,
        deviceUuid = deviceUuid,
        language = language,
        buildNumber = buildNumber,
        authToken = authToken,
        subjectId = subjectId,
        gradeId = gradeId
    )
}
