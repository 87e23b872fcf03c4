/*
 * Pairs a nullable correctness flag with a count of matching items.
 */
package com.garsarel.data.db

data class AnswerCount(
    val is_correct: Boolean?,
    val count: Int
)
