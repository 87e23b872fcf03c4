/*
 * Bundles a UiQuest and its continue flag with subject, chapter and last-update details.
 */
package com.garsarel.data.db

import com.garsarel.data.uiModel.UiQuest
import java.util.Date

data class DashboardContinueQuest (
    val uiQuest: UiQuest,
    val isContinue: Boolean,
    val subjectName: String,
    val updatedAt: Date,
    val chapterName: String,
    val chapterPosition: Int,
    val subjectId: Long
)
