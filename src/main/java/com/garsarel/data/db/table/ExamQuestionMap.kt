/*
 * Row placing a question in an exam at an integer position.
 */
package com.garsarel.data.db.table

data class ExamQuestionMap(

        val exam_id: Long,
        val question_id: Long,
        val position: Int) {



}
