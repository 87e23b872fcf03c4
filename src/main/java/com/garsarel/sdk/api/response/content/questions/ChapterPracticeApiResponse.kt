/*
 * Holds a decoded chapter-practice reply and turns its questions into database rows. The options
 * of all questions are gathered into one flat list, and each question becomes a QuestionEntity
 * tied to the chapter id the caller passes in.
 */
package com.garsarel.sdk.api.response.content.questions

import com.garsarel.sdk.db.table.v2.OptionEntity
import com.garsarel.sdk.db.table.v2.QuestionEntity
import kotlinx.serialization.Serializable

@Serializable
data class ChapterPracticeApiResponse(
    val data: List<QuestionApiResponse>,
    val message: String,
    val status: String
){
    /**
     * Options follow question order, each question's options added as one block; an empty data
     * list gives an empty list.
     */
    fun getAllOptionEntities(): List<OptionEntity> {
        val allOptions = mutableListOf<OptionEntity>()
        data.forEach { question ->
            allOptions.addAll(question.toOptionEntities())
        }
        return allOptions
    }
    fun toChapterPracticeQuestionEntities(chapterId: Int): List<QuestionEntity> {
        return data.map { apiQuestion ->
            // Only the chapter id is set; the other ids keep their defaults.
            apiQuestion.toQuestionEntity(
                chapterId = chapterId
            )
        }
    }
}
