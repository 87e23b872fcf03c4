/*
 * Pairs a badge id with a grade id in a two-field value class.
 */
package com.garsarel.data.db.table

data class TableBadgeGrade(
    val badge_id: Long,
    val grade_id: Long
)
