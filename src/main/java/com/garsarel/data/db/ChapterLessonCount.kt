/*
 * Holds two integer totals: one for chapters and one for lessons.
 */
package com.garsarel.data.db

data class ChapterLessonCount(
    val chapterCount: Int,
    val lessonCount: Int
)
