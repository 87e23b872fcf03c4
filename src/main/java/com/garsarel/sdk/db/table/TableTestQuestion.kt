/*
 * Holds one serializable test question record, with updated_at encoded through DateSerializer, and
 * builds it from a ResponseQuestion.
 */
package com.garsarel.sdk.db.table

import com.garsarel.sdk.api.response.ResponseQuestion
import java.util.Date
import kotlinx.serialization.Serializable
import unnamed.DateParser
import unnamed.DateSerializer

@Serializable
data class TableTestQuestion(
    val id: Long,
    val difficulty: String,
    val explanation: String,
    val tags: String,
    val title: String,
    val type: String,
    @Serializable(with = DateSerializer::class)
    val updated_at: Date? = null,
    val noOfOptions: Int,
    var authority: String? = null
) {
    /**
     * A null explanation becomes a fixed HTML placeholder, and updated_at is parsed only when
     * present, else null. noOfOptions is the option count, so four options give 4, and authority
     * stays null.
     */
    constructor(question: ResponseQuestion) : this(
        question.id,
        question.difficulty,
        question.explanation ?: "<p>No explanation provided</p>",
        question.tags,
        question.title,
        question.type,
        question.updated_at?.let { DateParser.parse(it) },
        question.options.size
    )
}
