/*
 * Holds one learner's result on one served exam, with its score percentage and time spent, for the
 * UI.
 */
package com.garsarel.data.db

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UiExamServed(
    val id: String,
    val exam_id: Long,
    val subject_id: Long,
    val score_percentage: Double,
    val time_spent: Long,
    val learnerId: Long
) : Parcelable
