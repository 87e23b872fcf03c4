/*
 * Builds a question record from a network response, keeping the option count instead of the
 * options; authority stays null unless it is passed in.
 */
package com.garsarel.data.db.table

import com.garsarel.data.api.response.ResponseQuestion
import com.garsarel.util.extensions.fromISOFormat
import java.util.Date

data class TableTestQuestion(
    val id: Long,
    val difficulty: String,
    val explanation: String,
    val tags: String,
    val title: String,
    val type: String,
    val updated_at: Date?,
    val noOfOptions: Int,
    var authority : String? = null
) {
    /**
     * A null explanation becomes a fixed HTML paragraph, so the field is never null; updated_at is
     * parsed only when present.
     */
    constructor(question: ResponseQuestion) : this(
        id = question.id,
        difficulty = question.difficulty,
        explanation = question.explanation?:"<p>No explanation provided</p>",
        tags = question.tags,
        title = question.title,
        type = question.type,
        updated_at = question.updated_at?.fromISOFormat() ,
        noOfOptions = question.options.size)
}
