/*
 * Holds one question's fields plus four optional parent ids, and picks which parent it belongs to.
 */
package com.garsarel.data.db.table.v2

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
    // Ids of the parent this question belongs to; -1 means not set
    val lessonId: Int = -1,
    val chapterId: Int = -1,
    val subjectPracticeId: Int = -1,
    val chapterTestId: Int = -1,
) {
    /**
     * Returns the first parent id not equal to -1, in field order; e.g. chapterId 7 and
     * subjectPracticeId 3 give 7. Throws when all four are -1.
     */
    fun availableSuperId(): Int {
        return when {
            lessonId != -1 -> lessonId
            chapterId != -1 -> chapterId
            subjectPracticeId != -1 -> subjectPracticeId
            chapterTestId != -1 -> chapterTestId
            else -> throw IllegalStateException("No super ID available for this question")
        }
    }
}
