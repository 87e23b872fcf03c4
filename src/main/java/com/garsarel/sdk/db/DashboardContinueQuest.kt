package com.garsarel.sdk.db

import java.util.Date
import kotlinx.serialization.Serializable
import unnamed.DateSerializer
import unnamed.UiQuest

//dashboard
@Serializable
data class DashboardContinueQuest(
    val uiQuest: UiQuest,
    val isContinue: Boolean,
    val subjectName: String,
    @Serializable(with = DateSerializer::class)
    val updatedAt: Date,
    val chapterName: String,
    val chapterPosition: Int,
    val subjectId: Long
)
