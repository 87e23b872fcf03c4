/*
 * Serializable record pairing a question id with the index of its chosen option.
 */
package com.garsarel.sdk.db

import kotlinx.serialization.Serializable

@Serializable
data class ExamServedOptionSelected(
    val questionId: Long,
    val optionIndex: Int,
)
