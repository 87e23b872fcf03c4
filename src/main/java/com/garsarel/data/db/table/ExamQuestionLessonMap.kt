/*
 * Row linking a question of an exam to a lesson.
 */
package com.garsarel.data.db.table

data class ExamQuestionLessonMap(
        val exam_id: Long,
        val question_id: Long,
        val lesson_id: Long) {


}
