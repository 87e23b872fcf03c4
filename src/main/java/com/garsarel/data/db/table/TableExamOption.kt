/*
 * Maps an option response to a row linked to the given question id. updated_at stays null when the
 * response has none.
 */
package com.garsarel.data.db.table

import com.garsarel.data.api.response.ResponseOption
import com.garsarel.util.extensions.fromISOFormat
import java.util.Date

data class TableExamOption(
    val id: Long,
    val question_id: Long,
    val is_correct: Boolean,
    val position: Int,
    val updated_at: Date?,
    val value: String
) {
    constructor(question_id: Long, option: ResponseOption) : this(
        id = option.id,
        question_id = question_id,
        is_correct = option.is_correct,
        position = option.position,
        updated_at = option.updated_at?.fromISOFormat(),
        value = option.value
    )
}
