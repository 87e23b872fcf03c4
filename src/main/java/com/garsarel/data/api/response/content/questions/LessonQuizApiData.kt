/*
 * Holds a lesson's quiz questions and interactive flag, and collects their option entities.
 */
package com.garsarel.data.api.response.content.questions

import com.garsarel.data.db.table.v2.OptionEntity

data class LessonQuizApiData(
    val questions: List<QuestionApiResponse>,
    val show_interactive_quiz: Boolean
) {
    /**
     * Appends each question's entities in question list order; with no questions the result is
     * empty.
     */
    fun getAllOptionEntities(): List<OptionEntity> {
        val items = mutableListOf<OptionEntity>()
        for (question in questions) {
            items.addAll(question.toOptionEntities())
        }
        return items
    }
}
