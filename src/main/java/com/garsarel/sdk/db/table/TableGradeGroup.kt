/*
 * Holds one grade group as a serializable record, built from either of two API response shapes by
 * copying each field.
 */
package com.garsarel.sdk.db.table

import com.garsarel.sdk.api.response.GradeGroup
import com.garsarel.sdk.api.response.GradeGroups
import kotlinx.serialization.Serializable

@Serializable
data class TableGradeGroup(
    val id: Long,
    val name: String,
    val display_name: String? = null,
    val code: String,
    val country_id: Long,
){
    constructor(gradeGroups : GradeGroups) : this(
        gradeGroups.id,
        gradeGroups.name,
        gradeGroups.display_name,
        gradeGroups.code,
        gradeGroups.country_id
    )
    /**
     * Maps GradeGroup's camelCase displayName and countryId onto the snake_case constructor
     * fields.
     */
    constructor(gradeGroups : GradeGroup) : this(
        gradeGroups.id,
        gradeGroups.name,
        gradeGroups.displayName,
        gradeGroups.code,
        gradeGroups.countryId
    )
}
