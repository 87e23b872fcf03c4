/*
 * Maps practice analysis data to the UI stats model, truncating each Double toward zero by toInt,
 * so 87.9 becomes 87.
 */
@file:JvmName("ChapterPracticeAnalysisResponseKt")

package com.garsarel.data.api.response.content.questions.analysis

import com.garsarel.data.uiModel.UiPracticeStats

fun ChapterPracticeAnalysisData.toUiPracticeStats() = UiPracticeStats(
    accuracy = this.accuracy.toInt(),
    speedInSeconds = this.speedInSeconds.toInt(),
    timeSpentInMinutes = this.timeSpentInMinutes.toInt(),
    totalQuestions = this.totalQuestions
)
