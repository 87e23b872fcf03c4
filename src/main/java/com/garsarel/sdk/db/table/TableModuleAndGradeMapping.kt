/*
 * Serializable row linking one module id to one grade id.
 */
package com.garsarel.sdk.db.table

import kotlinx.serialization.Serializable

@Serializable
data class TableModuleAndGradeMapping(
    val module_id: Long,
    val grade_id: Long
)
