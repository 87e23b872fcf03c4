/*
 * Flattens an exam response into a row of plain values, adding a subject id and a theme key that
 * the caller supplies.
 */
package com.garsarel.data.db.table

import com.garsarel.data.api.response.ResponseExam
import com.garsarel.util.extensions.fromISOFormat
import java.util.Date

data class TableExam(
        val id: Long,
        val subject_id: Long,
        val name: String,
        val authority: String,
        val duration: Double,
        val release_year: String,
        val updated_at: Date?,
        val icon_thumb: String,
        var subject_theme_key: String,
        val questionsCount: Int,
        val grade_group_package_id: Long?) {

        /**
         * A null authority becomes an empty string, and updated_at is parsed from ISO text only
         * when present. questionsCount keeps just the size of the questions list, so the questions
         * themselves are not stored in this row.
         */
        constructor(subjectId: Long, themeKey: String, response: ResponseExam) : this(
                id = response.id,
                subject_id = subjectId,
                name = response.name,
                authority = response.authority ?: "",
                duration = response.duration,
                release_year = response.release_year,
                updated_at = response.updated_at?.fromISOFormat(),
                icon_thumb = response.icon_thumb,
                subject_theme_key = themeKey,
                questionsCount = response.questions.size,
                grade_group_package_id = response.grade_group_package_id
        )
}
