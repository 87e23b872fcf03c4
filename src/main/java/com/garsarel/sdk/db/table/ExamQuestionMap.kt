/*
 * Serializable row placing a question at a position within an exam.
 */
package com.garsarel.sdk.db.table

import kotlinx.serialization.Serializable

@Serializable
data class ExamQuestionMap(
    val exam_id: Long,
    val question_id: Long,
    val position: Int,
)
