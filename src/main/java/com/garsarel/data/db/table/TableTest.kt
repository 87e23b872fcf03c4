/*
 * Holds one test as a flat record that keeps only the number of questions, not the questions,
 * built from a network test response.
 */
package com.garsarel.data.db.table

import com.garsarel.data.api.response.ResponseTest
import com.garsarel.util.extensions.fromISOFormat
import java.util.Date

data class TableTest(
        val id: Long,
        val chapter_id: Long,
        val name: String,
        val content_code: String,
        val duration: Double,
        val updated_at: Date?,
        var subject_theme_key: String,
        val questionsCount : Int
) {
        /**
         * The chapter id and theme key come from the caller, not the response; a null updated_at
         * stays null, and any other string is parsed by fromISOFormat.
         */
        constructor(chapterId: Long,
                    themeKey: String,
                    responseTest: ResponseTest) : this(
                id = responseTest.id,
                chapter_id = chapterId,
                name = responseTest.name,
                content_code = responseTest.content_code,
                duration = responseTest.duration,
                updated_at = responseTest.updated_at?.fromISOFormat() ,
                subject_theme_key = themeKey ,
                questionsCount = responseTest.questions.size)
}
