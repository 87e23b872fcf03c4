/*
 * Serializable pair linking a grade group package id to a grade group id.
 */
package com.garsarel.sdk.db.table

import kotlinx.serialization.Serializable

@Serializable
data class TableGradeGroupPackageMapping(
    val grade_group_package_id : Long,
    val grade_group_id : Long
)
