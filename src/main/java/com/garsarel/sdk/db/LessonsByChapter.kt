/*
 * Bundles a chapter id and quest name with a TableLesson, serializable through
 * kotlinx.serialization.
 */
package com.garsarel.sdk.db

import com.garsarel.sdk.db.table.TableLesson
import kotlinx.serialization.Serializable

@Serializable
data class LessonsByChapter(
    val chapter_id: Long,
    val quest_name: String,
    val tableLesson: TableLesson
)
