/*
 * Pairs a UI lesson with the date its progress was last updated.
 */
package com.garsarel.data.db

import com.garsarel.data.uiModel.UiLesson
import java.util.Date

data class UiLessonWithProgress(
    val updatedAt: Date,
    val uiLesson: UiLesson
)
