/*
 * Bundles a subject's id, theme key and name with one chapter item to resume.
 */
package com.garsarel.controllers.dashboard.home

import com.garsarel.controllers.subject.ChapterItem

data class ChapterToResume(
    val subjectId: Long,
    val subjectThemeKey: String,
    val subjectName: String,
    val chapterItem: ChapterItem
)
