/*
 * Holds one theme's settings as an immutable record of non-null strings, with key identifying the
 * theme.
 */
package com.garsarel.data.db.table.v2

/**
 * Fields named as resource ids or colors are still plain Strings, so any conversion to ids or
 * colors happens outside this class; as a data class, equals, hashCode and copy compare every
 * field, not just key.
 */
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
