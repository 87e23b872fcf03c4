/*
 * Wraps the chapter test analysis payload with the response's status and message.
 */
package com.garsarel.sdk.api.response.content.questions.analysis

import kotlinx.serialization.Serializable

@Serializable
data class ChapterTestAnalysisResponse(
    val data: ChapterTestAnalysisData,
    val message: String,
    val status: String
)
