/*
 * Groups three lists of exam records, namely served exams, served questions and selected options,
 * into one value.
 */
package com.garsarel.data.db

import com.garsarel.data.db.table.ExamOptionSelected
import com.garsarel.data.db.table.ExamQuestionsServed
import com.garsarel.data.db.table.ExamServed

data class ExamSyncModel(
    val examsServed : List<ExamServed>,
    val examQuestionsServed : List<ExamQuestionsServed>,
    val examOptionsSelected : List<ExamOptionSelected>

)
