/*
 * Serializable response holding a package's id, name, code and the ids of its grade groups.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

@Serializable
data class GradeGroupPackage(
    val id: Long,
    val name: String,
    val code: String,
    val grade_groups: List<Long>
)
