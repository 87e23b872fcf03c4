/*
 * Pairs a lesson with an update timestamp for serialization.
 */
package com.garsarel.sdk.db

import java.util.Date
import kotlinx.serialization.Serializable
import unnamed.DateSerializer
import unnamed.UiLesson

/**
 * java.util.Date has no built-in serializer, so updatedAt uses DateSerializer.
 */
@Serializable
data class UiLessonWithProgress(
    @Serializable(with = DateSerializer::class)
    val updatedAt: Date,
    val uiLesson: UiLesson
)
