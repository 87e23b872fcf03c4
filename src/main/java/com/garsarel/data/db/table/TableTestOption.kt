/*
 * Turns one answer option from a network response into a record linked to its question by id.
 */
package com.garsarel.data.db.table

import com.garsarel.data.api.response.ResponseOption
import com.garsarel.util.extensions.fromISOFormat
import java.util.Date

data class TableTestOption(
    val id: Long,
    val question_id: Long,
    val is_correct: Boolean,
    val position: Int,
    val updated_at: Date?,
    val value: String
) {
    /**
     * The question id comes from the caller rather than from the option response; a null
     * updated_at stays null.
     */
    constructor(question_id: Long,
                option: ResponseOption) : this(
            id = option.id,
            question_id = question_id,
            is_correct = option.is_correct,
            position = option.position,
            updated_at = option.updated_at?.fromISOFormat() ,
            value = option.value)
}
