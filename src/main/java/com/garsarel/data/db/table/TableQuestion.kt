/*
 * Maps a question to a Room row in table_question, built from a ResponseQuestion with a lesson id
 * supplied by the caller.
 */
package com.garsarel.data.db.table

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.garsarel.data.api.response.ResponseQuestion
import com.garsarel.util.extensions.fromISOFormat
import java.util.Date

@Entity("table_question")
data class TableQuestion(
    @PrimaryKey val id: Long,
    val lesson_id: Long,
    val difficulty: String,
    val explanation: String,
    val tags: String,
    val title: String,
    val type: String,
    val updated_at: Date?,
    val noOfOptions: Int,
    @Ignore
    var authority: String? = null,
) {

    /**
     * A null explanation becomes a fixed HTML placeholder, and only the option count is kept.
     * Authority keeps its null default, and Room neither stores nor loads it.
     */
    constructor(
        lesson_id: Long,
        question: ResponseQuestion
    ) : this(
        id = question.id,
        lesson_id = lesson_id,
        difficulty = question.difficulty,
        explanation = question.explanation?:"<p>No explanation provided</p>",
        tags = question.tags,
        title = question.title,
        type = question.type,
        updated_at = question.updated_at?.fromISOFormat(),
        noOfOptions = question.options.size
    )
}
