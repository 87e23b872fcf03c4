/*
 * Immutable record of one subject practice, holding its identifiers, display fields, timestamps as
 * strings and an attempted flag.
 */
package com.garsarel.sdk.db.table.v2

import kotlinx.serialization.Serializable

/**
 * The generated serializer uses property names as keys, so renaming one changes the encoded form.
 */
@Serializable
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
  val countryId: Long
)
