/*
 * Gson-mapped summary figures for a chapter practice session; @SerializedName binds the snake_case
 * JSON keys to camelCase properties.
 */
package com.garsarel.data.api.response.content.questions.analysis

import com.google.gson.annotations.SerializedName

data class ChapterPracticeAnalysisData(
    val accuracy: Double,
    @SerializedName("speed_in_seconds") val speedInSeconds: Double,
    @SerializedName("time_spent_in_mins") val timeSpentInMinutes: Double,
    @SerializedName("total_questions") val totalQuestions: Int
)
