/*
 * Pairs one question id with the list of option ids chosen.
 */
package com.garsarel.data.db

data class ConfirmAnswerBody(
    val question_id: Long,
    val option_ids: List<Long>
)
