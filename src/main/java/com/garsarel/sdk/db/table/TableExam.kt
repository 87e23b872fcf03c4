/*
 * Holds an exam row built from a ResponseExam plus a subject id and theme key from the caller,
 * keeping only the question count rather than the questions themselves.
 */
package com.garsarel.sdk.db.table

import com.garsarel.sdk.api.response.ResponseExam
import java.util.Date
import kotlinx.serialization.Serializable
import unnamed.DateParser
import unnamed.DateSerializer

@Serializable
data class TableExam(
    val id: Long,

    val subject_id: Long,

    val name: String,

    val authority: String,

    val duration: Double,

    val release_year: String,

    @Serializable(DateSerializer::class)
    val updated_at: Date? = null,

    val icon_thumb: String,

    var subject_theme_key: String,

    val questionsCount: Int,
    val grade_group_package_id: Long? = null,
) {

    /**
     * A null authority is stored as an empty string, and updated_at is parsed only when present,
     * otherwise it stays null.
     */
    constructor(
        subjectId: Long,
        themeKey: String,
        response: ResponseExam,
    ) : this(
        response.id,
        subjectId,
        response.name,
        response.authority ?: "",
        response.duration,
        response.release_year,
        response.updated_at?.let { DateParser.parse(it) },
        response.icon_thumb,
        themeKey,
        response.questions.size,
        response.grade_group_package_id,
    )

}
