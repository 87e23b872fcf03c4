/*
 * Links a practice question to a lesson by their ids.
 */
package com.garsarel.data.db.table

data class PracticeQuestionLessonMap(
    val question_id:Long,
    val lesson_id:Long,
)
