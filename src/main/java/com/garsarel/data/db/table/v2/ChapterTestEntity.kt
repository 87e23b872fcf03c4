/*
 * Immutable chapter test record, tied to its chapter by chapterId, with string timestamps.
 */
package com.garsarel.data.db.table.v2

data class ChapterTestEntity(
    val contentCode: String,
    val createdAt: String,
    val duration: Long,
    val id: Long,
    val name: String,
    val publishedAt: String,
    val updatedAt: String,
    val chapterId: Long,
)
