package com.garsarel.sdk.db

import kotlinx.serialization.Serializable

/***
 * Chapter Lesson Summary
 ***/
@Serializable
data class ChapterLessonCount(
    val chapterCount: Int,
    val lessonCount: Int,
)
