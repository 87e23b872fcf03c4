/*
 * Serializable row linking one tutor id to one grade id.
 */
package com.garsarel.sdk.db.table

import kotlinx.serialization.Serializable

@Serializable
data class TableTutorGradeMapping(
    val tutor_id: Long,
    val grade_id: Long,
)
