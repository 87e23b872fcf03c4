/*
 * Turns one question from the API response into database rows: a QuestionEntity for the question
 * and one OptionEntity for each of its options. Each option row carries the question's id and
 * question type so it stays linked to its question.
 */
package com.garsarel.data.api.response.content.questions

import com.garsarel.data.db.table.v2.OptionEntity
import com.garsarel.data.db.table.v2.QuestionEntity

data class QuestionApiResponse(
    val created_at: String,
    val difficulty: String,
    val id: Int,
    val lesson_id: List<Int>?,
    val options: List<OptionApiResponse>,
    val published_at: String?,
    val question_type: String,
    val tags: String,
    val title: String,
    val type: String,
    val updated_at: String
) {
    /**
     * Any parent id the caller leaves out stays -1. For example, a call with only chapterId = 5
     * gives lessonId -1, chapterTestId -1 and subjectPracticeId -1.
     */
    fun toQuestionEntity(
        lessonId: Int = -1,
        chapterTestId: Int = -1,
        chapterId: Int = -1,
        subjectPracticeId: Int = -1,
    ): QuestionEntity {
        // A null lesson_id becomes an empty list and a null published_at becomes an empty string,
        // so the entity never stores null for these two fields.
        return QuestionEntity(
            createdAt = created_at,
            difficulty = difficulty,
            id = id,
            studyLessonIds = lesson_id ?: listOf(),
            publishedAt = published_at ?: "",
            questionType = question_type,
            tags = tags,
            title = title,
            type = type,
            updatedAt = updated_at,
            lessonId = lessonId,
            chapterId = chapterId,
            subjectPracticeId = subjectPracticeId,
            chapterTestId = chapterTestId,
        )
    }

    fun toOptionEntities(): List<OptionEntity> = options.map { it.toOptionEntity(id, question_type) }
}
