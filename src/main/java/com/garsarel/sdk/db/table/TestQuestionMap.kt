/*
 * Serializable row placing a question at a position within a test.
 */
package com.garsarel.sdk.db.table

import kotlinx.serialization.Serializable

@Serializable
data class TestQuestionMap(
    val test_id: Long,
    val question_id: Long,
    val position: Int
)
