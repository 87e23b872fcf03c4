/*
 * Carries chapter practice statistics decoded from JSON under snake_case keys.
 */
package com.garsarel.sdk.api.response.content.questions.analysis

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails if any key is missing.
 */
@Serializable
data class ChapterPracticeAnalysisData(
    @SerialName("accuracy")
    val accuracy: Double,
    @SerialName("speed_in_seconds")
    val speedInSeconds: Double,
    @SerialName("time_spent_in_mins")
    val timeSpentInMinutes: Double,
    @SerialName("total_questions")
    val totalQuestions: Int
)
