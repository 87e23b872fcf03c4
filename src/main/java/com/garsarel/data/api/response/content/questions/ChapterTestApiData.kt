/*
 * Holds one chapter test as received, with snake_case fields, and splits it into storage rows. The
 * test itself is linked to a chapter id that the caller gives. Its questions are linked to the
 * test id, and all of their options are flattened into one list.
 */
package com.garsarel.data.api.response.content.questions

import com.garsarel.data.db.table.v2.ChapterTestEntity
import com.garsarel.data.db.table.v2.OptionEntity
import com.garsarel.data.db.table.v2.QuestionEntity

data class ChapterTestApiData(
    val content_code: String,
    val created_at: String,
    val duration: Long,
    val id: Long,
    val name: String,
    val published_at: String,
    val questions: List<QuestionApiResponse>,
    val updated_at: String
) {
    fun toChapterTestEntity(chapterId: Long): ChapterTestEntity {
        return ChapterTestEntity(
            contentCode = this.content_code,
            createdAt = this.created_at,
            duration = this.duration,
            id = this.id,
            name = this.name,
            publishedAt = this.published_at,
            updatedAt = this.updated_at,
            chapterId = chapterId
        )
    }

    fun toQuestionEntities(): List<QuestionEntity> {
        // Questions are linked through chapterTestId instead of a chapter id, and the Long test id
        // is narrowed with toInt().
        return questions.map { it.toQuestionEntity(chapterTestId = id.toInt()) }
    }

    fun getAllOptionsForQuestions(): List<OptionEntity> {
        return questions.flatMap { question -> question.toOptionEntities() }
    }
}
