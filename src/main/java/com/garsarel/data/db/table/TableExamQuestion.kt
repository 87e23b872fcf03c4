/*
 * Maps a question response to a row that keeps only the option count, not the options themselves.
 */
package com.garsarel.data.db.table

import com.garsarel.data.api.response.ResponseQuestion
import com.garsarel.util.extensions.fromISOFormat
import java.util.Date

data class TableExamQuestion(
    val id: Long,
    val difficulty: String,
    val explanation: String,
    val tags: String,
    val title: String,
    val type: String,
    val updated_at: Date?,
    val noOfOptions: Int,
    var authority: String? = null
) {
    /**
     * A null explanation is replaced with a fixed HTML placeholder. authority is passed by
     * position as the last argument and defaults to null when the caller omits it.
     */
    constructor(question: ResponseQuestion, authority: String? = null) : this(
        id = question.id,
        difficulty = question.difficulty,
        explanation = question.explanation ?: "<p>No explanation provided</p>",
        tags = question.tags,
        title = question.title,
        type = question.type,
        updated_at = question.updated_at?.fromISOFormat(),
        noOfOptions = question.options.size,
        authority
    )
}
