/*
 * Serializable bundle of served exams, served questions and selected options, with each option
 * wrapped alongside its served exam's UUID.
 */
package com.garsarel.sdk.db

import com.garsarel.sdk.db.table.ExamQuestionsServed
import com.garsarel.sdk.db.table.ExamServed
import kotlinx.serialization.Serializable

@Serializable
data class ExamServedModel(
    val examsServed: List<ExamServed>,
    val examQuestionsServed: List<ExamQuestionsServed>,
    val examOptionsSelected: List<ExamOptionWithExamId>
)
