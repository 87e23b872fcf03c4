/*
 * Converts decoded practice statistics into the UI stats model, dropping fractional parts.
 */
@file:JvmName("ChapterPracticeAnalysisResponseKt")

package com.garsarel.sdk.api.response.content.questions.analysis

import com.garsarel.data.uiModel.UiPracticeStats as PracticeStats

fun ChapterPracticeAnalysisData.toUiPracticeStats() : PracticeStats{
    // Arguments are positional; toInt truncates toward zero, so 87.9 accuracy becomes 87.
    return PracticeStats(
        this.accuracy.toInt(),
        this.speedInSeconds.toInt(),
        this.timeSpentInMinutes.toInt(),
        this.totalQuestions
    )
}
