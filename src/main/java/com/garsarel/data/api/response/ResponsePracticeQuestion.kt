/*
 * Turns stored served-question rows into serializable response objects for a single grade. The
 * secondary constructor maps one PracticeQuestionsServed row, and the list extension applies it to
 * each row.
 */
package com.garsarel.data.api.response

import com.garsarel.data.db.table.PracticeQuestionsServed
import com.garsarel.util.extensions.fromISOFormat
import java.io.Serializable

data class ResponsePracticeQuestion(
    val id: Long,
    val grade_id: Long,
    val is_correct: Boolean,
    val practice_level: Int,
    val shown_at: String,
    val time_spent: Long,
    val uuid: String,
) : Serializable {

    /**
     * The id field takes the row's question_id, while uuid takes the row's own id as text;
     * grade_id comes from the caller rather than from the row.
     */
    constructor(
        grade_id: Long, practiceQuestionsServed: PracticeQuestionsServed
    ) : this(
        practiceQuestionsServed.question_id,
        grade_id,
        practiceQuestionsServed.is_correct,
        practiceQuestionsServed.practice_level,
        practiceQuestionsServed.shown_at.fromISOFormat(),
        practiceQuestionsServed.time_spent,
        practiceQuestionsServed.id.toString()
    )

    companion object {
        // Output keeps the input order, and an empty input list yields an empty mutable list.
        fun List<PracticeQuestionsServed>.toResponsePracticeQuestion(grade_id: Long) =
            mutableListOf<ResponsePracticeQuestion>().apply {
                this@toResponsePracticeQuestion.forEach {
                    add(ResponsePracticeQuestion(grade_id, it))
                }
            }
    }
}
