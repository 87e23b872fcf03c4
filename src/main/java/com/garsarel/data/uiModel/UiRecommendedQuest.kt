/*
 * Holds a recommended quest's display and lookup data and decides whether it may be played.
 */
package com.garsarel.data.uiModel

import com.garsarel.data.sp.SPHelper

data class UiRecommendedQuest(
    val id: Long,
    val name: String,
    val subject_theme_key: String,
    val icon_thumb: String,
    val subjectName: String,
    val hasFreeLessons: Boolean,
    val subjectId: Long,
    val chapterId: Long
) {

    /**
     * spHelper is asked only when hasFreeLessons is false.
     */
    fun canQuestBePlayed(spHelper: SPHelper): Boolean {
        return (hasFreeLessons) || spHelper.isSubscriptionPremium()
    }

}
