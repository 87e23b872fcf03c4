/*
 * Wraps a test submission's result with the server's message and status.
 */
package com.garsarel.data.api.response.content.questions

data class ConfirmChapterTestOrSubjectPracticeResponse(
    val data: ConfirmChapterTestOrSubjectPracticeData,
    val message: String,
    val status: String
)
