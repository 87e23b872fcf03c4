/*
 * Envelope pairing a test analysis payload with the server's message and status strings.
 */
package com.garsarel.data.api.response.content.questions.analysis

data class ChapterTestAnalysisResponse(
    val data: ChapterTestAnalysisData,
    val message: String,
    val status: String
)
