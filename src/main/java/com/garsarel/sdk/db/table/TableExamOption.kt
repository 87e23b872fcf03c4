/*
 * Holds one exam answer option as a serializable record, with updated_at encoded by
 * DateSerializer, and builds it from an API ResponseOption plus the id of its parent question.
 */
package com.garsarel.sdk.db.table

import com.garsarel.sdk.api.response.ResponseOption
import java.util.Date
import kotlinx.serialization.Serializable
import unnamed.DateSerializer
import unnamed.parseDate

@Serializable
data class TableExamOption(
    val id: Long,
    val question_id: Long,
    val is_correct: Boolean,
    val position: Int,
    @Serializable(with = DateSerializer::class)
    val updated_at: Date? = null,
    val value: String,
) {
    /**
     * The caller supplies question_id, and a null updated_at stays null without reaching
     * parseDate.
     */
    constructor(question_id: Long, option: ResponseOption) : this(
        id = option.id,
        question_id = question_id,
        is_correct = option.is_correct,
        position = option.position,
        updated_at = option.updated_at?.let { parseDate(it) },
        value = option.value,
    )
}
