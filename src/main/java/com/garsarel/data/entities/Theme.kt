/*
 * Holds one visual theme: colors, drawable names and banner backgrounds as strings, plus
 * background components for the chapter detail and journey screens. A theme is built either
 * directly or from a ThemeEntity row, with the two background parts passed in alongside it. Both
 * lock icons are fixed getters rather than stored values.
 */
package com.garsarel.data.entities

import com.garsarel.R
import com.garsarel.controllers.customViews.BackgroundComponent
import com.garsarel.data.db.table.v2.ThemeEntity

/**
 * Only the properties declared here take part in the generated equals, hashCode, copy and
 * toString; the two lock getters below are left out of them.
 */
data class Theme (
    val colorPrimary: String,
    val colorPrimaryDark: String,
    val colorSecondary: String,
    val overlayColor: String,
    val plainSubjectIcon: String,
    val dashboardBtnBackground: String,
    val videoPlayIcon: String,
    val videoPauseIcon: String,
    val chapterDetailBg: BackgroundComponent,
    val pathColor: String,
    val journeyBackgroundComponent: List<BackgroundComponent?>,
    val analysisBigBg: String,
    val analysisSmallBg: String,
    val practiceBeginnerDrawableResId: String,
    val practiceProDrawableResId: String,
    val practiceMasterDrawableResId: String,
    val filterFillIconResId: String,
    val expandedIconResId: String,
    val expandedIconBackResId: String,
    val collapsedIconResId: String,
    val playPauseSelectorResId: String,
    val testNowBtnResId: String,
    val nextLessonResId: String,
    val bigBannerBg: String,
    val listBannerBg: String) {

    /**
     * Copies every string field from the entity by name, while chapterDetailBg and
     * journeyBackgroundComponent are not read from the entity and must be supplied by the caller;
     * null entries in the journey list are passed through as they are.
     */
    constructor(themeEntity: ThemeEntity, chapterDetailBg: BackgroundComponent, journeyBackgroundComponent: List<BackgroundComponent?>) : this(
        colorPrimary = themeEntity.colorPrimary,
        colorPrimaryDark = themeEntity.colorPrimaryDark,
        colorSecondary = themeEntity.colorSecondary,
        overlayColor = themeEntity.overlayColor,
        plainSubjectIcon = themeEntity.plainSubjectIcon,
        dashboardBtnBackground = themeEntity.dashboardBtnBackground,
        videoPlayIcon = themeEntity.videoPlayIcon,
        videoPauseIcon = themeEntity.videoPauseIcon,
        chapterDetailBg = chapterDetailBg,
        pathColor = themeEntity.pathColor,
        journeyBackgroundComponent = journeyBackgroundComponent,
        analysisBigBg = themeEntity.analysisBigBg,
        analysisSmallBg = themeEntity.analysisSmallBg,
        practiceBeginnerDrawableResId = themeEntity.practiceBeginnerDrawableResId,
        practiceProDrawableResId = themeEntity.practiceProDrawableResId,
        practiceMasterDrawableResId = themeEntity.practiceMasterDrawableResId,
        filterFillIconResId = themeEntity.filterFillIconResId,
        expandedIconResId = themeEntity.expandedIconResId,
        expandedIconBackResId = themeEntity.expandedIconBackResId,
        collapsedIconResId = themeEntity.collapsedIconResId,
        playPauseSelectorResId = themeEntity.playPauseSelectorResId,
        testNowBtnResId = themeEntity.testNowBtnResId,
        nextLessonResId = themeEntity.nextLessonResId,
        bigBannerBg = themeEntity.bigBannerBg,
        listBannerBg = themeEntity.listBannerBg)

    /**
     * The lock drawn on a locked lesson or quest. The themes carry no lock icon of their own, so
     * every theme gives the app's lock drawable.
     */
    val lockIconResId: Int get() = R.drawable.ic_lock

    /**
     * Returns the same drawable as lockIconResId, recomputed on each read, so copy cannot give a
     * theme a different small lock.
     */
    val lockIconResIdSmall: Int get() = R.drawable.ic_lock
}
