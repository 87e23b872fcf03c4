/*
 * Holds one decoded chapter test with its questions and maps it onto database rows. The test
 * becomes a ChapterTestEntity under a chapter id from the caller, its questions become
 * QuestionEntity rows tied to the test's own id, and their options are flattened into one list.
 * Each mapping only reads the fields, so they can run in any order.
 */
package com.garsarel.sdk.api.response.content.questions

import com.garsarel.sdk.db.table.v2.ChapterTestEntity
import com.garsarel.sdk.db.table.v2.OptionEntity
import com.garsarel.sdk.db.table.v2.QuestionEntity
import kotlinx.serialization.Serializable

@Serializable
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
    fun getAllOptionsForQuestions(): List<OptionEntity> {
        val options = mutableListOf<OptionEntity>()
        questions.forEach { question ->
            options.addAll(question.toOptionEntities())
        }
        return options
    }
    /**
     * The chapter id comes from the caller, since the payload carries none; the other fields are
     * copied across.
     */
    fun toChapterTestEntity(chapterId: Long): ChapterTestEntity {
        return ChapterTestEntity(
            contentCode = content_code,
            createdAt = created_at,
            duration = duration,
            id = id,
            name = name,
            publishedAt = published_at,
            updatedAt = updated_at,
            chapterId = chapterId
        )
    }
    /**
     * The test's Long id is narrowed to Int with toInt to fit the chapterTestId parameter.
     */
    fun toQuestionEntities(): List<QuestionEntity> {
        return questions.map { apiQuestion ->
            apiQuestion.toQuestionEntity(
                chapterTestId = id.toInt()
            )
        }
    }
}
