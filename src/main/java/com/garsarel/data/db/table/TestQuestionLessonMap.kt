package com.garsarel.data.db.table

import androidx.room.Entity

/**
 *
 * Maps a test's questions to their lessons.
 *
 */
@Entity(primaryKeys = ["test_id", "question_id"])
data class TestQuestionLessonMap(
    val test_id: Long,
    val question_id: Long,
    val lesson_id: Long,
)
