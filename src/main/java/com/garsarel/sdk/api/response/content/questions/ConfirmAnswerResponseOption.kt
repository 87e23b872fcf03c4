/*
 * Serializable pair of an option id and a flag saying whether that option is correct.
 */
package com.garsarel.sdk.api.response.content.questions

import kotlinx.serialization.Serializable

@Serializable
data class ConfirmAnswerResponseOption(
    val id: Long,
    val is_correct: Boolean,
)
