/*
 * Turns served practice-question rows into a serializable response. Most fields are copied as they
 * are, the shown time is formatted to a string, and the served row's id becomes the uuid string.
 */
package com.garsarel.sdk.api.response

import com.garsarel.sdk.db.table.PracticeQuestionsServed
import unnamed.formatDate
import kotlinx.serialization.Serializable

@Serializable
data class ResponsePracticeQuestion(
    val id: Long, // question id
    val grade_id: Long,
    val is_correct: Boolean,
    val practice_level: Int,
    val shown_at: String,
    val time_spent: Long,
    val uuid: String
){
    /**
     * The response id takes the question id, not the served row's id, so two servings of one
     * question share an id and differ only by uuid.
     */
    constructor(grade_id: Long, practiceQuestionsServed: PracticeQuestionsServed):
            this(practiceQuestionsServed.question_id,
                grade_id,
                practiceQuestionsServed.is_correct,
                practiceQuestionsServed.practice_level,
                shown_at = formatDate(practiceQuestionsServed.shown_at),
                time_spent = practiceQuestionsServed.time_spent,
                uuid = practiceQuestionsServed.id.toString())

    companion object {
        // Keeps the input order and gives every item the same grade_id; an empty list gives an
        // empty list.
        fun List<PracticeQuestionsServed>.toResponsePracticeQuestion(grade_id: Long): List<ResponsePracticeQuestion> {
            val responseList = arrayListOf<ResponsePracticeQuestion>()
            this.forEach {
                responseList.add(ResponsePracticeQuestion(grade_id, it))
            }
            return responseList
        }
    }
}
