/*
 * Serializable row tying a question within a test to a lesson.
 */
package com.garsarel.sdk.db.table

import kotlinx.serialization.Serializable

@Serializable
data class TestQuestionLessonMap(
    val test_id: Long,
    val question_id: Long,
    val lesson_id: Long
)
