/*
 * Holds one question as a serializable row, with updated_at written through DateSerializer; the
 * secondary constructor builds a row from an API ResponseQuestion and its lesson id.
 */
package com.garsarel.sdk.db.table

import com.garsarel.sdk.api.response.ResponseQuestion
import kotlinx.serialization.Serializable
import unnamed.DateParser
import unnamed.DateSerializer
import java.util.Date

@Serializable
data class TableQuestion(
    // Question
    val id: Long,
    val lesson_id: Long,
    val difficulty: String,
    val explanation: String,
    val tags: String,
    val title: String,
    val type: String,
    @Serializable(with = DateSerializer::class)
    val updated_at: Date? = null,
    val noOfOptions: Int,
    var authority: String? = null,
) {
    /**
     * A null explanation becomes a placeholder HTML paragraph, updated_at is parsed only when
     * present, only the option count is kept, and authority starts null.
     */
    constructor(
        lesson_id: Long,
        question: ResponseQuestion
    ) : this(
        id = question.id,
        lesson_id = lesson_id,
        difficulty = question.difficulty,
        explanation = question.explanation ?: "<p>No explanation provided</p>",
        tags = question.tags,
        title = question.title,
        type = question.type,
        updated_at = if (question.updated_at != null) DateParser.parse(question.updated_at) else null,
        noOfOptions = question.options.size,
        authority = null,
    )
}
