package com.garsarel.sdk.db

/** A lesson id with the chapter it belongs to. */
data class TableLessonWithChapterId(
    val lessonId: Long,
    val chapterId: Long,
)
