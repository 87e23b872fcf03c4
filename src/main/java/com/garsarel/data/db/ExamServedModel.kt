/*
 * Bundles served exams, their served questions and exam-id-tagged option selections into one
 * value.
 */
package com.garsarel.data.db

import com.garsarel.data.db.table.ExamQuestionsServed
import com.garsarel.data.db.table.ExamServed

data class ExamServedModel(
    val examsServed : List<ExamServed>,
    val examQuestionsServed : List<ExamQuestionsServed>,
    val examOptionsSelected : List<ExamOptionWithExamId>
)
