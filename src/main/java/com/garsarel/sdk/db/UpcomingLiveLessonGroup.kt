package com.garsarel.sdk.db

/** A chapter that has upcoming live lessons, as the live-lesson rows group them. */
data class UpcomingLiveLessonGroup(
    val id: Long,
    val name: String,
    val subject: String?,
    val grade: String?,
    val photo: String?,
    val brand: String?,
    val learningOutcome: String?,
    val updatedAt: String?,
)
