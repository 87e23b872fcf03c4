/*
 * Serializable pairing of a question id with a Lesson object.
 */
package com.garsarel.sdk.db

import kotlinx.serialization.Serializable
import unnamed.Lesson

@Serializable
data class RevisionLesson(
    val questionId: Long,
    val lesson: Lesson
)
