/*
 * Holds one theme as a flat record of string values under a key, serializable with
 * kotlinx.serialization.
 */
package com.garsarel.sdk.db.table.v2

import kotlinx.serialization.Serializable

/**
 * Every property is a non-null String with no default, so decoding fails on any missing field;
 * equality and copy cover all twenty-five fields.
 */
@Serializable
data class ThemeEntity(
    val key: String,
    val analysisBigBg: String,
    val analysisSmallBg: String,
    val bigBannerBg: String,
    val collapsedIconResId: String,
    val colorPrimary: String,
    val colorPrimaryDark: String,
    val colorSecondary: String,
    val dashboardBtnBackground: String,
    val expandedIconBackResId: String,
    val expandedIconResId: String,
    val filterFillIconResId: String,
    val listBannerBg: String,
    val nextLessonResId: String,
    val overlayColor: String,
    val pathColor: String,
    val plainSubjectIcon: String,
    val playPauseSelectorResId: String,
    val practiceBeginnerDrawableResId: String,
    val practiceMasterDrawableResId: String,
    val practiceProDrawableResId: String,
    val testNowBtnResId: String,
    val videoPauseIcon: String,
    val videoPlayIcon: String
)
