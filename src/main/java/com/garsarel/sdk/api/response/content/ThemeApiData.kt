/*
 * Holds theme settings decoded with kotlinx.serialization: mostly optional strings, plus one
 * required background component and a required list of them.
 */
package com.garsarel.sdk.api.response.content

import kotlinx.serialization.Serializable
import unnamed.BackgroundComponent

/**
 * Every String property defaults to null, so an absent key decodes to null, while chapterDetailBg
 * and journeyBackgroundComponent have no default, so decoding fails with a SerializationException
 * when either key is missing; an empty list is still accepted.
 */
@Serializable
data class ThemeApiData(
    val analysisBigBg: String? = null,
    val analysisSmallBg: String? = null,
    val bigBannerBg: String? = null,
    val chapterDetailBg: BackgroundComponent,
    val collapsedIconResId: String? = null,
    val colorPrimary: String? = null,
    val colorPrimaryDark: String? = null,
    val colorSecondary: String? = null,
    val dashboardBtnBackground: String? = null,
    val expandedIconBackResId: String? = null,
    val expandedIconResId: String? = null,
    val filterFillIconResId: String? = null,
    val journeyBackgroundComponent: List<BackgroundComponent>,
    val listBannerBg: String? = null,
    val nextLessonResId: String? = null,
    val overlayColor: String? = null,
    val pathColor: String? = null,
    val plainSubjectIcon: String? = null,
    val playPauseSelectorResId: String? = null,
    val practiceBeginnerDrawableResId: String? = null,
    val practiceMasterDrawableResId: String? = null,
    val practiceProDrawableResId: String? = null,
    val testNowBtnResId: String? = null,
    val videoPauseIcon: String? = null,
    val videoPlayIcon: String? = null
)
