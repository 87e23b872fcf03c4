/*
 * Maps a theme payload from the API, mostly optional string values plus background components, and
 * converts its backgrounds into database rows. Only the two background fields take part in that
 * conversion: every journey component and the single chapter-detail component become entities
 * tagged with the caller's theme key and a type label.
 */
package com.garsarel.data.api.response.content

import com.garsarel.controllers.customViews.BackgroundComponent
import com.garsarel.data.db.table.v2.BackgroundComponentEntity
import com.garsarel.util.extensions.ifZero

data class ThemeApiData(
    val analysisBigBg: String?,
    val analysisSmallBg: String?,
    val bigBannerBg: String?,
    val chapterDetailBg: BackgroundComponent,
    val collapsedIconResId: String?,
    val colorPrimary: String?,
    val colorPrimaryDark: String?,
    val colorSecondary: String?,
    val dashboardBtnBackground: String?,
    val expandedIconBackResId: String?,
    val expandedIconResId: String?,
    val filterFillIconResId: String?,
    val journeyBackgroundComponent: List<BackgroundComponent>,
    val listBannerBg: String?,
    val nextLessonResId: String?,
    val overlayColor: String?,
    val pathColor: String?,
    val plainSubjectIcon: String?,
    val playPauseSelectorResId: String?,
    val practiceBeginnerDrawableResId: String?,
    val practiceMasterDrawableResId: String?,
    val practiceProDrawableResId: String?,
    val testNowBtnResId: String?,
    val videoPauseIcon: String?,
    val videoPlayIcon: String?
) {
    /**
     * Returns one entity per journey component plus one for the chapter detail, so three journey
     * components give four entities. An empty journey list still yields the chapter-detail entity.
     * Each entity is built with id 0L.
     */
    fun toBackgroundComponentEntities(subjectThemeKey: String): List<BackgroundComponentEntity> {
        return mutableListOf<BackgroundComponentEntity>().apply {
            // Journey entities come first, in list order, labelled "journey" so they can be told
            // apart from the chapter-detail row under the same theme key.
            addAll(journeyBackgroundComponent.map { toBackgroundComponentEntity(it, subjectThemeKey, "journey") })
            // The chapter-detail entity is always the last element.
            add(toBackgroundComponentEntity(chapterDetailBg, subjectThemeKey, "chapter-detail"))
        }
    }

    // Zero separations are stored as -1
    private fun toBackgroundComponentEntity(
        backgroundComponent: BackgroundComponent,
        subjectThemeKey: String,
        type: String,
    ) = BackgroundComponentEntity(
        0L,
        backgroundComponent.drawableResourceId.toString(),
        backgroundComponent.width,
        backgroundComponent.height,
        backgroundComponent.frPositionX,
        backgroundComponent.frPositionY,
        backgroundComponent.positionX,
        backgroundComponent.positionY,
        backgroundComponent.repeatTimes,
        backgroundComponent.frSeparationX,
        backgroundComponent.frSeparationY,
        backgroundComponent.separationX.ifZero(-1),
        backgroundComponent.separationY.ifZero(-1),
        backgroundComponent.scaleType,
        subjectThemeKey,
        type
    )
}
