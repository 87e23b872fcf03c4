/*
 * Pairs a chapter entity with its learning progress, lesson count, per-lesson download states, and
 * overall download progression and status.
 */
package com.garsarel.data.uiModel

import com.tonyodev.fetch2.Status
import com.garsarel.data.db.table.v2.ChapterEntity

data class ChapterProgression(
    val chapter: ChapterEntity,
    val progress: Double,
    val lessonCount: Int,
    val videoLessonsDetail: List<LessonDownloadState>,
    val downloadProgression: Int,
    val status: Status
)
