/*
 * Serializable flag recording whether the lesson given by lessonId shows an interactive quiz.
 */
package com.garsarel.sdk.db.table.v2

import kotlinx.serialization.Serializable

@Serializable
data class LessonQuizEntity(
    val lessonId: Long,
    val showInteractiveQuiz: Boolean,
)
