/*
 * Serializable lesson quiz payload holding questions and an interactive-quiz flag; it can flatten
 * each question's options into one OptionEntity list.
 */
package com.garsarel.sdk.api.response.content.questions

import com.garsarel.sdk.db.table.v2.OptionEntity
import kotlinx.serialization.Serializable

@Serializable
data class LessonQuizApiData(
    val questions: List<QuestionApiResponse>,
    val show_interactive_quiz: Boolean
) {
    fun getAllOptionEntities(): List<OptionEntity> {
        val options = mutableListOf<OptionEntity>()
        // Options keep question order, and an empty question list yields an empty result.
        questions.forEach { question ->
            options.addAll(question.toOptionEntities())
        }
        return options
    }
}
