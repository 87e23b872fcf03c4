/*
 * Stores, per lesson id, whether that lesson shows an interactive quiz.
 */
package com.garsarel.data.db.table.v2

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "LessonQuizEntity")
data class LessonQuizEntity(
    @PrimaryKey
    val lessonId: Long,
    val showInteractiveQuiz:Boolean
)
