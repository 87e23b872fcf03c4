/*
 * Holds one practice question as stored for a chapter, and kotlinx serialization writes updated_at
 * through DateSerializer. The secondary constructor copies an API response question into this row
 * and adds the chapter id that the response lacks.
 */
package com.garsarel.sdk.db.table

import com.garsarel.sdk.api.response.ResponseLessonPracticeQuestion
import unnamed.DateParser
import unnamed.DateSerializer
import java.util.Date
import kotlinx.serialization.Serializable

@Serializable
data class TablePracticeQuestion(
    val id: Long,
    val chapter_id: Long,
    val title: String,
    val explanation: String,
    val difficulty: String,
    val type: String,
    val tags: String? = null,
    @Serializable(with = DateSerializer::class)
    val updated_at: Date? = null,
) {

    /**
     * A null explanation becomes placeholder HTML, so the stored field is never null. A non-null
     * updated_at goes through DateParser.parse, and a null one stays null.
     */
    constructor(chapter_id: Long, question: ResponseLessonPracticeQuestion) : this(
        id = question.id,
        chapter_id = chapter_id,
        title = question.title,
        explanation = question.explanation ?: "<p>No explanation provided</p>",
        difficulty = question.difficulty,
        type = question.type,
        tags = question.tags,
        updated_at = question.updated_at?.let(DateParser::parse),
    )
}
