/*
 * Pairs a UI exam with its subject's name and id.
 */
package com.garsarel.data.db

import com.garsarel.data.uiModel.UiExam

data class ExamWithSubjectName(
    val subjectName: String,
    val subjectId: Long,
    val exam: UiExam,
)
