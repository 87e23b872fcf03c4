/*
 * Pairs a UiQuest with its isContinue flag in one value.
 */
package com.garsarel.data.db

import com.garsarel.data.uiModel.UiQuest

data class ContinueRecommendedQuest (
    val uiQuest: UiQuest,
    val isContinue: Boolean
)
