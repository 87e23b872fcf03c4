/*
 * Summarizes one test's question counts, correct answers, difficulty and time spent; Parcelize
 * generates its Parcelable implementation.
 */
package com.garsarel.data.db

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UiSubjectPerformance(
    val test_id: Long,
    val questions: Int,
    val correct_questions: Int,
    val question_attempted: Int,
    val difficulty: String,
    val time_spent: Int
): Parcelable
