/*
 * Serializable pairing of a UiQuest with the Boolean isContinue flag.
 */
package com.garsarel.sdk.db

import kotlinx.serialization.Serializable
import unnamed.UiQuest

@Serializable
data class ContinueRecommendedQuest(
    val uiQuest: UiQuest,
    val isContinue: Boolean,
)
