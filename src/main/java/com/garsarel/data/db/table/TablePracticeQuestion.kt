/*
 * Holds one practice question of a chapter, built from a lesson practice question response, with
 * the chapter id given by the caller.
 */
package com.garsarel.data.db.table

import com.garsarel.data.api.response.ResponseLessonPracticeQuestion
import com.garsarel.util.extensions.fromISOFormat
import java.util.Date

data class TablePracticeQuestion(
    val id: Long,
    val chapter_id:Long,
    val title:String,
    val explanation: String,
    val difficulty:String,
    val type:String,
    val tags:String?,
    val updated_at: Date?
){
    /**
     * A missing explanation is replaced with a fixed HTML paragraph, so the stored explanation is
     * never null; tags and updated_at may stay null.
     */
    constructor(chapter_id: Long, question: ResponseLessonPracticeQuestion):
            this(
                question.id,
                chapter_id,
                question.title,
                question.explanation?: "<p>No explanation provided</p>",
                question.difficulty,
                question.type,
                question.tags,
                question.updated_at?.fromISOFormat()
            )
}
