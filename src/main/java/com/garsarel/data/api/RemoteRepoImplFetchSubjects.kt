/*
 * Fetches the subject list for a country and grade, forwarding every caller-supplied value to the
 * api unchanged.
 */
package com.garsarel.data.api

import com.garsarel.data.api.response.content.SubjectListApiResponse
import retrofit2.Response

internal suspend fun RemoteRepoImpl.fetchSubjects(
    appToken: String,
    deviceUuid: String,
    language: String,
    buildNumber: String,
    authToken: String,
    countryId: Long,
    gradeId: Long
): Response<SubjectListApiResponse> {
    // countryId and gradeId are both Long, so named arguments guard against passing them in
    // swapped order.
    return api.fetchSubjects(
        appToken = appToken,
        deviceUuid = deviceUuid,
        language = language,
        buildNumber = buildNumber,
        authToken = authToken,
        countryId = countryId,
        gradeId = gradeId
    )
}
