package com.garsarel.sdk.db

/** An option the learner chose for a question of a served test. */
data class TableTestServedOptionSelected(
    val testServedId: String,
    val questionId: Long,
    val optionIndex: Int,
)
