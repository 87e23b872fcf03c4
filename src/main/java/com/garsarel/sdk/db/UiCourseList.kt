package com.garsarel.sdk.db

/** A module of the course list or carousel. */
data class UiCourseList(
    val id: Long,
    val title: String,
    val lessonId: Long? = null,
)
