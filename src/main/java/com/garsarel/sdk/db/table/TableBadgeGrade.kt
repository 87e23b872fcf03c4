/*
 * Links badges to grades in the "badge_grade" join table, one row per pair of badge id and grade
 * id.
 */
package com.garsarel.sdk.db.table

import androidx.room.Entity
import androidx.room.ForeignKey
import kotlinx.serialization.Serializable

/**
 * The composite primary key stops the same pair from being stored twice, and the CASCADE foreign
 * keys delete a link when its badge or grade row is deleted.
 */
@Serializable
@Entity(
    tableName = "badge_grade",
    foreignKeys = [
        ForeignKey(
            entity = TableBadge::class,
            parentColumns = ["id"],
            childColumns = ["badge_id"],
            onDelete = ForeignKey.CASCADE
        ),
        ForeignKey(
            entity = TableGrade::class,
            parentColumns = arrayOf("id"),
            childColumns = arrayOf("grade_id"),
            onDelete = ForeignKey.CASCADE
        ),
    ],
    primaryKeys = ["badge_id", "grade_id"],
)
data class TableBadgeGrade(
    val badge_id: Long,
    val grade_id: Long
)
