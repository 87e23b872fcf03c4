/*
 * Passes a lesson-quiz question request straight to the api, with the caller supplying every
 * header value.
 */
package com.garsarel.data.api

import com.garsarel.data.api.response.content.questions.LessonQuizApiResponse
import retrofit2.Response

internal suspend fun RemoteRepoImpl.fetchLessonQuizQuestions(
    appToken: String,
    deviceUuid: String,
    language: String,
    buildNumber: String,
    authToken: String,
    lessonId: Long
): Response<LessonQuizApiResponse> {
    // Naming each argument keeps the several String values, such as token and language, from being
    // swapped if parameter order changes.
    return api.fetchLessonQuizQuestions(
        appToken = appToken,
        deviceUuid = deviceUuid,
        language = language,
        buildNumber = buildNumber,
        authToken = authToken,
        lessonId = lessonId
    )
}
