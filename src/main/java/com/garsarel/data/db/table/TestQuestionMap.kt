/*
 * Room join row placing a question at a position in a test, unique per pair.
 */
package com.garsarel.data.db.table

import androidx.room.Entity

@Entity(primaryKeys = ["test_id", "question_id"])
data class TestQuestionMap(
        val test_id: Long,
        val question_id: Long,
        val position: Int
)
