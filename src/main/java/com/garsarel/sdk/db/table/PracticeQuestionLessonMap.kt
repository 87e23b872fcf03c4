/*
 * Serializable link row that pairs one practice question with one lesson by their ids.
 */
package com.garsarel.sdk.db.table

import kotlinx.serialization.Serializable

@Serializable
data class PracticeQuestionLessonMap(
        val question_id: Long,
        val lesson_id: Long,
)
