/*
 * Holds one exam question as a serializable record, with updated_at encoded by DateSerializer, and
 * builds it from an API ResponseQuestion. The options themselves are not kept here, only their
 * count in noOfOptions.
 */
package com.garsarel.sdk.db.table

import com.garsarel.sdk.api.response.ResponseQuestion
import java.util.Date
import kotlinx.serialization.Serializable
import unnamed.DateSerializer
import unnamed.parseDate

@Serializable
data class TableExamQuestion(
    val id: Long,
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
     * A null explanation becomes a fixed HTML placeholder, so the stored explanation is never
     * null. authority defaults to null and, being a var, can still be set after construction.
     */
    constructor(question: ResponseQuestion, authority: String? = null) : this(
        id = question.id,
        difficulty = question.difficulty,
        explanation = question.explanation ?: "<p>No explanation provided</p>",
        tags = question.tags,
        title = question.title,
        type = question.type,
        updated_at = question.updated_at?.let { parseDate(it) },
        noOfOptions = question.options.size,
        authority = authority,
    )
}
