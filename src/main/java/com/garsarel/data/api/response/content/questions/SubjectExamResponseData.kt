/*
 * Holds one subject exam from the response and flattens its nested questions into database rows.
 * It returns question entities linked to the exam through subjectPracticeId, and separately one
 * combined list of all their options.
 */
package com.garsarel.data.api.response.content.questions

import com.garsarel.data.db.table.v2.OptionEntity
import com.garsarel.data.db.table.v2.QuestionEntity

data class SubjectExamResponseData(
    val attempted: Boolean,
    val authority: String,
    val created_at: String,
    val duration: Int,
    val grade_group_package_id: Long,
    val icon_thumb: String,
    val id: Long,
    val name: String,
    val published_at: String,
    val questions: List<QuestionApiResponse>,
    val release_year: Int,
    val updated_at: String
) {
    fun toQuestionEntities(subjectPracticeId: Long): List<QuestionEntity> = questions.map {
        // Only subjectPracticeId is passed, so each question's lesson, chapter and chapter test
        // ids keep the default of -1.
        it.toQuestionEntity(subjectPracticeId = subjectPracticeId.toInt())
    }

    /**
     * Options come back in question order, with each question's options kept together. A question
     * with no options adds nothing to the list.
     */
    fun getAllOptionsForQuestions(): List<OptionEntity> {
        val list = mutableListOf<OptionEntity>()
        questions.forEach {
            list.addAll(it.toOptionEntities())
        }
        return list
    }
}
