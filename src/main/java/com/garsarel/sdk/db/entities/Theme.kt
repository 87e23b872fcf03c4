/*
 * Holds a serializable set of theme values, mostly strings, plus background components, and builds
 * it from a stored ThemeEntity. The entity supplies every string field, while the chapter-detail
 * background and the journey background list come from the caller rather than the entity.
 */
package com.garsarel.sdk.db.entities

import com.garsarel.sdk.db.table.v2.ThemeEntity
import kotlinx.serialization.Serializable
import unnamed.BackgroundComponent

/**
 * kotlinx.serialization builds the serializer from the primary constructor's properties, so
 * renaming or retyping one changes the serialized form, and BackgroundComponent must itself be
 * serializable for this class to compile.
 */
@Serializable
data class Theme(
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
    val journeyBackgroundComponent: List<BackgroundComponent>,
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
    val listBannerBg: String,

    ) {

    /**
     * Arguments go by position in primary-constructor order, and most are Strings, so two swapped
     * entity fields would still compile but fill the wrong properties; a new field's value must
     * sit at its matching position. The journey list is passed through as given, including when
     * empty.
     */
    constructor(themeEntity: ThemeEntity, chapterDetailBg: BackgroundComponent, journeyBackgroundComponent: List<BackgroundComponent>) : this(
        themeEntity.colorPrimary,
        themeEntity.colorPrimaryDark,
        themeEntity.colorSecondary,
        themeEntity.overlayColor,
        themeEntity.plainSubjectIcon,
        themeEntity.dashboardBtnBackground,
        themeEntity.videoPlayIcon,
        themeEntity.videoPauseIcon,
        chapterDetailBg,
        themeEntity.pathColor,
        journeyBackgroundComponent,
        themeEntity.analysisBigBg,
        themeEntity.analysisSmallBg,
        themeEntity.practiceBeginnerDrawableResId,
        themeEntity.practiceProDrawableResId,
        themeEntity.practiceMasterDrawableResId,
        themeEntity.filterFillIconResId,
        themeEntity.expandedIconResId,
        themeEntity.expandedIconBackResId,
        themeEntity.collapsedIconResId,
        themeEntity.playPauseSelectorResId,
        themeEntity.testNowBtnResId,
        themeEntity.nextLessonResId,
        themeEntity.bigBannerBg,
        themeEntity.listBannerBg,
    )

}
