package com.garsarel.sdk.db

/** An assessment attached to a lesson. */
data class TableLessonAssessment(
    val id: Long,
    val lessonId: Long,
)
