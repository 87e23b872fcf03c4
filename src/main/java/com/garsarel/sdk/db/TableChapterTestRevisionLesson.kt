package com.garsarel.sdk.db

/** A lesson to revise for a question of a chapter test. */
data class TableChapterTestRevisionLesson(
    val chapterTestId: Long,
    val questionId: Long,
    val lessonId: Long,
)
