/*
 * Serializable row linking one tutor id to one subject id.
 */
package com.garsarel.sdk.db.table

import kotlinx.serialization.Serializable

@Serializable
data class TableTutorSubjectMapping(
    val tutor_id: Long,
    val subject_id: Long,
)
