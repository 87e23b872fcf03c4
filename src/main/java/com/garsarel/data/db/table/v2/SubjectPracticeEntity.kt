/*
 * Immutable data record for a practice item with ids, metadata and timestamps kept as strings.
 * Equality and copy come from the data class.
 */
package com.garsarel.data.db.table.v2

data class SubjectPracticeEntity(
    val attempted: Boolean,
    val authority: String,
    val createdAt: String,
    val duration: Int,
    val gradeGroupPackageId: Long,
    val iconThumb: String,
    val id: Long,
    val name: String,
    val publishedAt: String,
    val releaseYear: Int,
    val updatedAt: String,
    val subjectId: Long,
    val subjectThemeKey: String,
    val countryId: Long,
)
