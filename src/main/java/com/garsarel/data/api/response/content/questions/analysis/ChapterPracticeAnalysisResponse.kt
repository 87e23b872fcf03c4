/*
 * Envelope pairing a practice analysis payload with the server's message and status strings.
 */
package com.garsarel.data.api.response.content.questions.analysis

data class ChapterPracticeAnalysisResponse(
    val data: ChapterPracticeAnalysisData,
    val message: String,
    val status: String
)
