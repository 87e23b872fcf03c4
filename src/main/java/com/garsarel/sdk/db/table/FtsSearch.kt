/*
 * Serializable flat record of a name and tag with type, subject and grade ids and a freebie flag.
 */
package com.garsarel.sdk.db.table

import kotlinx.serialization.Serializable

@Serializable
data class FtsSearch(
  val name: String,
  val tag: String,
  val type: String,
  val typeId: Long,
  val subjectId: Long,
  val grade_id: Long,
  val freebie: Boolean
)
