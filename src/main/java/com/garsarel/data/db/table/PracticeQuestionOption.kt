/*
 * Holds one answer option of a practice question, built either field by field or from an API
 * ResponseOption.
 */
package com.garsarel.data.db.table

import com.garsarel.data.api.response.ResponseOption
import com.garsarel.util.extensions.fromISOFormat
import java.util.Date

data class PracticeQuestionOption(
    val id:Long,
    val question_id:Long,
    val is_correct : Boolean,
    val value : String,
    val position : Int,
    val updated_at:Date?
) {
    /**
     * The question id comes from the caller; updated_at is parsed with fromISOFormat only when
     * present, otherwise it stays null.
     */
    constructor(question_id: Long, option: ResponseOption) : this(
        option.id,
        question_id,
        option.is_correct,
        option.value,
        option.position,
        option.updated_at?.fromISOFormat()
    )
}
