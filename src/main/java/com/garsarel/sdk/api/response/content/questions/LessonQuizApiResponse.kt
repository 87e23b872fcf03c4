/*
 * Serializable envelope wrapping lesson quiz data with message and status strings.
 */
package com.garsarel.sdk.api.response.content.questions

import kotlinx.serialization.Serializable

@Serializable
data class LessonQuizApiResponse(
    val data: LessonQuizApiData,
    val message: String,
    val status: String
)
