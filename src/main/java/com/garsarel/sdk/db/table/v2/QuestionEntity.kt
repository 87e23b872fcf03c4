/*
 * Holds one serializable question record whose four optional parent IDs default to -1, meaning
 * unset; availableSuperId returns the first one that is set.
 */
package com.garsarel.sdk.db.table.v2

import kotlinx.serialization.Serializable

@Serializable
data class QuestionEntity(
    val createdAt: String,
    val difficulty: String,
    val id: Int,
    val studyLessonIds: List<Int>,
    val publishedAt: String,
    val questionType: String,
    val tags: String,
    val title: String,
    val type: String,
    val updatedAt: String,
    val lessonId: Int = -1,
    val chapterId: Int = -1,
    val subjectPracticeId: Int = -1,
    val chapterTestId: Int = -1,
) {
    fun availableSuperId(): Int {
        return when {
            // Checks run in this order, so with lessonId -1, chapterId 7 and chapterTestId 3 the
            // result is 7; if all four are -1, it throws IllegalStateException.
            lessonId != -1 -> lessonId
            chapterId != -1 -> chapterId
            subjectPracticeId != -1 -> subjectPracticeId
            chapterTestId != -1 -> chapterTestId
            else -> throw IllegalStateException("No super ID available for this question")
        }
    }
}
