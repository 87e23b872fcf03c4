/*
 * Immutable chapter test record that kotlinx.serialization can encode and decode, linked to its
 * chapter through chapterId.
 */
package com.garsarel.sdk.db.table.v2

import kotlinx.serialization.Serializable

@Serializable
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
