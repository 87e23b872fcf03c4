package com.garsarel.sdk.db

/** A question of a chapter, whose title feeds the search keywords. */
data class TableChapterQuestion(
    val id: Long,
    val chapterId: Long,
    val title: String,
)
