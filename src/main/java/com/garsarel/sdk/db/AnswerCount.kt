/*
 * Serializable count paired with an optional correctness flag, which decodes as null when absent.
 */
package com.garsarel.sdk.db

import kotlinx.serialization.Serializable

@Serializable
data class AnswerCount(
    val is_correct: Boolean? = null,
    val count: Int
)
