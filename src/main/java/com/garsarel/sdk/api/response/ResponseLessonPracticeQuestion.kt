/*
 * Serializable response shape for a practice question with its options and lesson ids; nullable
 * fields default to null when absent.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

@Serializable
data class ResponseLessonPracticeQuestion(
    val id: Long,
    val title: String,
    val explanation: String? = null,
    val difficulty: String,
    val type: String,
    val lesson_id: List<Long>,
    val tags: String? = null,
    val options: List<ResponseOption>,
    val updated_at: String? = null,
)
