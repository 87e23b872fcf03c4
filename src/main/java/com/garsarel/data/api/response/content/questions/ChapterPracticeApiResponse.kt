/*
 * Maps a list of practice questions to question entities tagged with the caller's chapter id, and
 * separately gathers every question's options into one flat list for storage.
 */
package com.garsarel.data.api.response.content.questions

import com.garsarel.data.db.table.v2.OptionEntity
import com.garsarel.data.db.table.v2.QuestionEntity

data class ChapterPracticeApiResponse(
    val data: List<QuestionApiResponse>,
    val message: String,
    val status: String
) {
    fun toChapterPracticeQuestionEntities(chapterId: Int): List<QuestionEntity> {
        return data.map { questionApiResponse ->
            questionApiResponse.toQuestionEntity(
                chapterId = chapterId
            )
        }
    }

    fun getAllOptionEntities(): List<OptionEntity> {
        return data.flatMap { question ->
            question.toOptionEntities()
        }
    }

}
