/*
 * Immutable value holder bundling a quest-completion flag, a subject id, a thumbnail string and a
 * chapter test count.
 */
package com.garsarel.controllers.quest

data class LessonDetailResponse(
        val isQuestComplete: Boolean,
        val subjectId: Long,
        val thumbnail: String,
        val chapterTestCount: Int
)
