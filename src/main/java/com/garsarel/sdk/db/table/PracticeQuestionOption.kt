/*
 * Serializable row for one answer option of a practice question, where the optional update time is
 * serialized through DateSerializer.
 */
package com.garsarel.sdk.db.table

import com.garsarel.sdk.api.response.ResponseOption
import java.util.Date
import kotlinx.serialization.Serializable
import unnamed.DateParser
import unnamed.DateSerializer

@Serializable
data class PracticeQuestionOption(
    val id: Long,
    val question_id: Long,
    val is_correct: Boolean,
    val value: String,
    val position: Int,
    @Serializable(with = DateSerializer::class)
    val updated_at: Date? = null,
) {

    /**
     * Builds the row from an API ResponseOption plus the question id; a null updated_at stays
     * null, otherwise it is parsed with DateParser.
     */
    constructor(question_id: Long, option: ResponseOption) : this(
        option.id, question_id, option.is_correct,
        option.value, option.position,
        option.updated_at?.let { DateParser.parse(it) }
    )

}
