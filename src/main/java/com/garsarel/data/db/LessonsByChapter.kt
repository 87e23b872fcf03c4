/*
 * Links a lesson record to its chapter id and quest name.
 */
package com.garsarel.data.db

import com.garsarel.data.db.table.TableLesson

data class LessonsByChapter(
    val chapter_id: Long,
    val quest_name: String,
    val tableLesson: TableLesson
)
