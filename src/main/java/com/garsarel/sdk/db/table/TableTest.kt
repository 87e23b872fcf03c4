/*
 * Holds one test record as a serializable row, filled either by deserialization or from an API
 * ResponseTest plus a chapter id and theme key given by the caller.
 */
package com.garsarel.sdk.db.table

import com.garsarel.sdk.api.response.ResponseTest
import kotlinx.serialization.Serializable
import unnamed.DateParser
import unnamed.DateSerializer
import java.util.Date

@Serializable
data class TableTest(
    val id: Long,
    val chapter_id: Long,
    val name: String,
    val content_code: String,
    val duration: Double,
    @Serializable(with = DateSerializer::class)
    val updated_at: Date? = null,
    var subject_theme_key: String,
    val questionsCount: Int
) {
    /**
     * Keeps only the question count, not the questions themselves; DateParser runs only when
     * updated_at is present, otherwise the field stays null.
     */
    constructor(chapterId: Long, themeKey: String, responseTest: ResponseTest) : this(
        id = responseTest.id,
        chapter_id = chapterId,
        name = responseTest.name,
        content_code = responseTest.content_code,
        duration = responseTest.duration,
        updated_at = responseTest.updated_at?.let { DateParser.parse(it) },
        subject_theme_key = themeKey,
        questionsCount = responseTest.questions.size
    )
}
