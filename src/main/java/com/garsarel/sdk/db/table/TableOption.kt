/*
 * Stores one answer option as a serializable row, linked to its question by question_id.
 */
package com.garsarel.sdk.db.table

import com.garsarel.sdk.api.response.ResponseOption
import kotlinx.serialization.Serializable
import unnamed.DateParser
import unnamed.DateSerializer
import java.util.Date

@Serializable
data class TableOption(
    val id: Long,
    val question_id: Long,
    val is_correct: Boolean,
    val position: Int,
    @Serializable(with = DateSerializer::class) val updated_at: Date? = null,
    val value: String
) {
    /**
     * The question id comes from the caller, not from the option; a missing updated_at stays null,
     * otherwise DateParser converts it to a Date.
     */
    constructor(question_id: Long, option: ResponseOption) : this(
        option.id,
        question_id,
        option.is_correct,
        option.position,
        option.updated_at?.let { DateParser.parse(it) },
        option.value
    )
}
