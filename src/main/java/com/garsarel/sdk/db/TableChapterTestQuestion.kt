package com.garsarel.sdk.db

/** A question of a chapter test. */
data class TableChapterTestQuestion(
    val id: Long,
    val chapterTestId: Long,
    val title: String,
)
