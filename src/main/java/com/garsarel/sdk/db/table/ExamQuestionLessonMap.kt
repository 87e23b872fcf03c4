/*
 * Serializable row tying an exam question, by exam and question id, to a lesson.
 */
package com.garsarel.sdk.db.table

import kotlinx.serialization.Serializable

@Serializable
data class ExamQuestionLessonMap(
    val exam_id: Long,
    val question_id: Long,
    val lesson_id: Long,
)
