/*
 * Serializable pairing of one question id with its selected option ids, keyed by snake_case names.
 */
package com.garsarel.sdk.db

import kotlinx.serialization.Serializable

@Serializable
data class ConfirmAnswerBody(
    val question_id: Long,
    val option_ids: List<Long>,
)
