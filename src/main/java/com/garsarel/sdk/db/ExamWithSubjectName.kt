/*
 * Serializable pairing of an exam with its subject's name and id.
 */
package com.garsarel.sdk.db

import kotlinx.serialization.Serializable
import unnamed.Exam

@Serializable
data class ExamWithSubjectName(
    val subjectName: String,
    val subjectId: Long,
    val exam: Exam
)
