/*
 * Serializable grade-group response that can also be built from a stored TableGradeGroup row; when
 * decoded JSON omits grades, it defaults to an empty list.
 */
package com.garsarel.sdk.api.response

import com.garsarel.sdk.db.table.TableGradeGroup
import kotlinx.serialization.Serializable

@Serializable
data class GradeGroups(
    val id: Long,
    val name: String,
    val display_name: String? = null,
    val code: String,
    val country_id: Long,
    val grades: List<Grade>? = emptyList()
) {
    /**
     * Copies each column from the row but passes null for grades, unlike the empty-list default
     * used when decoding.
     */
    constructor(gradeGroup: TableGradeGroup): this(
        gradeGroup.id,
        gradeGroup.name,
        gradeGroup.display_name,
        gradeGroup.code,
        gradeGroup.country_id,
        null,
    )
}
