/*
 * Wraps the chapter practice statistics with status and message strings as one decoded response.
 */
package com.garsarel.sdk.api.response.content.questions.analysis

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All three keys are required when decoding.
 */
@Serializable
data class ChapterPracticeAnalysisResponse(
    @SerialName("data")
    val data: ChapterPracticeAnalysisData,
    @SerialName("message")
    val message: String,
    @SerialName("status")
    val status: String
)
