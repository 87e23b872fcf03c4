/*
 * Wraps lesson quiz data with the server's message and status.
 */
package com.garsarel.data.api.response.content.questions

data class LessonQuizApiResponse(
    val data: LessonQuizApiData,
    val message: String,
    val status: String
)
