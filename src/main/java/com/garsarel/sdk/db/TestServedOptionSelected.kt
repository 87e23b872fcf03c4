/*
 * Serializable pair linking a question id to the index of one selected option.
 */
package com.garsarel.sdk.db

import kotlinx.serialization.Serializable

@Serializable
data class TestServedOptionSelected(
    val questionId: Long,
    val optionIndex: Int
)
