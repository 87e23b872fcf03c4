/*
 * Serializable grade row built from an API Grade response, with updated_at kept as a nullable Date
 * that is written through DateSerializer.
 */
package com.garsarel.sdk.db.table

import com.garsarel.sdk.api.response.Grade
import java.util.Date
import kotlinx.serialization.Serializable
import unnamed.DateParser
import unnamed.DateSerializer

@Serializable
data class TableMetaGrade(
    val id: Long,
    val name: String,
    val updated_at: @Serializable(with = DateSerializer::class) Date? = null,
    val grade_code: String,
) {
    /**
     * Runs the response's updated_at through DateParser before storing it.
     */
    constructor(grade: Grade) : this(grade.id, grade.name, DateParser(grade.updated_at), grade.grade_code)
}
