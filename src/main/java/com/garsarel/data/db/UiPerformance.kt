/*
 * Gathers one theme's test and question counts, correct answers and time spent under a display
 * name; Parcelize generates the Parcelable code so it can pass between Android components.
 */
package com.garsarel.data.db

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UiPerformance(
    val name: String,
    val subject_theme_key: String,
    val test_count: Int,
    val attempted_test_questions_count: Int,
    val total_question_count: Int,
    val test_attempted: Int,
    val correct_questions: Int,
    val question_attempted: Int,
    val time_spent: Int
): Parcelable
