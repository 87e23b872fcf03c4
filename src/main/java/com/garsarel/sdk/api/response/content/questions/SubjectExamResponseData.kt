/*
 * Represents one exam record with its nested questions and flattens those questions into option
 * and question entities. Each question is converted by QuestionApiResponse; this class only loops
 * over the questions in order and collects the results.
 */
package com.garsarel.sdk.api.response.content.questions

import com.garsarel.sdk.db.table.v2.OptionEntity
import com.garsarel.sdk.db.table.v2.QuestionEntity
import kotlinx.serialization.Serializable

@Serializable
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
    /**
     * Options from all questions are appended into one list in question order; an empty questions
     * list gives an empty result.
     */
    fun getAllOptionsForQuestions(): MutableList<OptionEntity> {
        val optionsList: MutableList<OptionEntity> = ArrayList()
        for (question in questions) {
            optionsList.addAll(question.toOptionEntities())
        }
        return optionsList
    }

    /**
     * Every question gets the same subjectPracticeId, narrowed to Int.
     */
    fun toQuestionEntities(subjectPracticeId : Long): MutableList<QuestionEntity> {
        val questionEntitiesList = mutableListOf<QuestionEntity>()
        // The loop variable shadows the questions property, so inside the body questions is a
        // single QuestionApiResponse.
        for (questions in questions) {
            val questionEntity = questions.toQuestionEntity(subjectPracticeId = subjectPracticeId.toInt())
            questionEntitiesList.add(questionEntity)
        }
        return questionEntitiesList
    }
}
