package com.garsarel.sdk.db

/** An element (chapter or lesson) of a subject's table of contents. */
data class SubjectTableElement(
    val id: Long,
    val subjectID: Long,
    val chapterID: Long,
    val isLesson: Boolean,
)
