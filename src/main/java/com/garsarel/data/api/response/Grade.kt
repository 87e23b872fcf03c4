/*
 * Parcelable grade that can be built from a stored TableGrade row and prints a readable name.
 */
package com.garsarel.data.api.response

import android.os.Parcelable
import com.garsarel.data.db.table.TableGrade
import com.garsarel.util.extensions.fromISOFormat
import kotlinx.parcelize.Parcelize

@Parcelize
data class Grade(
    val id: Long,
    val name: String,
    var display_name: String?,
    val grade_code: String,
    val updated_at: String
) : Parcelable {

    /**
     * Copies each column, passing updated_at through fromISOFormat before storing it.
     */
    constructor(grade: TableGrade) : this(
        grade.id,
        grade.name,
        grade.display_name,
        grade.grade_code,
        grade.updated_at.fromISOFormat()
    )

    /**
     * Uses name whenever display_name is null.
     */
    override fun toString(): String {
        return display_name ?: name
    }
}
