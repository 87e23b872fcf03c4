/*
 * Serializable question record with options and lesson ids; explanation and updated_at become null
 * when absent.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

@Serializable
data class ResponseQuestion(
    val difficulty: String,
    val explanation: String? = null,
    val id: Long,
    val options: List<ResponseOption>,
    val tags: String,
    val title: String,
    val type: String,
    val updated_at: String? = null,
    val lesson_id: List<Long>
)
