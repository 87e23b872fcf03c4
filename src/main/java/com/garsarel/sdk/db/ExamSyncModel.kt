/*
 * Bundles served exams, their served questions and selected options into one serializable payload,
 * so each table row class must also be serializable.
 */
package com.garsarel.sdk.db

import com.garsarel.sdk.db.table.ExamOptionSelected
import com.garsarel.sdk.db.table.ExamQuestionsServed
import com.garsarel.sdk.db.table.ExamServed
import kotlinx.serialization.Serializable

@Serializable
data class ExamSyncModel(
    val examsServed: List<ExamServed>,
    val examQuestionsServed: List<ExamQuestionsServed>,
    val examOptionsSelected: List<ExamOptionSelected>
)
