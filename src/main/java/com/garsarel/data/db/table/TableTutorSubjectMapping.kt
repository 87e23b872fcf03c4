/*
 * Links tutors to subjects many-to-many, and the composite key stores each pair at most once.
 */
package com.garsarel.data.db.table

import androidx.room.Entity

@Entity(primaryKeys = ["tutor_id", "subject_id"])
data class TableTutorSubjectMapping(
    val tutor_id: Long,
    val subject_id: Long,
)
