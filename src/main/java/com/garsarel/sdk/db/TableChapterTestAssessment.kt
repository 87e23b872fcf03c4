package com.garsarel.sdk.db

/** An assessment attached to a chapter test. */
data class TableChapterTestAssessment(
    val id: Long,
    val chapterTestId: Long,
)
