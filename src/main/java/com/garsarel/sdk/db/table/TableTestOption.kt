/*
 * Holds one answer option of a question as a serializable row, built by deserialization or copied
 * from an API ResponseOption.
 */
package com.garsarel.sdk.db.table

import com.garsarel.sdk.api.response.ResponseOption
import kotlinx.serialization.Serializable
import unnamed.DateParser
import unnamed.DateSerializer
import java.util.Date

@Serializable
data class TableTestOption(
    val id: Long,
    val question_id: Long,
    val is_correct: Boolean,
    val position: Int,
    @Serializable(with = DateSerializer::class)
    val updated_at: Date? = null,
    val value: String
) {
    /**
     * The question id comes from the caller, not from the option; a missing updated_at stays null
     * without calling DateParser.
     */
    constructor(question_id: Long, option: ResponseOption) : this(
        id = option.id,
        question_id = question_id,
        is_correct = option.is_correct,
        position = option.position,
        updated_at = option.updated_at?.let { DateParser.parse(it) },
        value = option.value
    )
}
