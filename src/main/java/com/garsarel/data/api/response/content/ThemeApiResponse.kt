/*
 * Turns a theme payload keyed by subject id into database rows. Each map entry yields one
 * ThemeEntity plus whatever background component rows that entry's data produces, and both lists
 * are returned together as a pair. Missing string fields become empty strings, so every
 * ThemeEntity column gets a non-null value.
 */
package com.garsarel.data.api.response.content

import com.garsarel.data.db.table.v2.BackgroundComponentEntity
import com.garsarel.data.db.table.v2.ThemeEntity

data class ThemeApiResponse(
    val data: Map<String, ThemeApiData>,
    val message: String,
    val status: String
) {
    /**
     * Builds both lists in one pass over data, so themes follow the map's iteration order and an
     * empty map gives a pair of empty lists. For example, a map with two subjects gives exactly
     * two ThemeEntity items, while the size of the second list depends on what each entry's data
     * returns.
     */
    fun toThemeAndBackgroundComponentEntities(): Pair<List<ThemeEntity>, List<BackgroundComponentEntity>> {
        val themeEntities = mutableListOf<ThemeEntity>()
        val backgroundComponentEntities = mutableListOf<BackgroundComponentEntity>()

        data.forEach { (subjectId, themeData) ->
            themeEntities.add(
                ThemeEntity(
                    key = subjectId,
                    analysisBigBg = themeData.analysisBigBg ?: "",
                    analysisSmallBg = themeData.analysisSmallBg ?: "",
                    bigBannerBg = themeData.bigBannerBg ?: "",
                    collapsedIconResId = themeData.collapsedIconResId ?: "",
                    colorPrimary = themeData.colorPrimary ?: "",
                    colorPrimaryDark = themeData.colorPrimaryDark ?: "",
                    colorSecondary = themeData.colorSecondary ?: "",
                    dashboardBtnBackground = themeData.dashboardBtnBackground ?: "",
                    expandedIconBackResId= themeData.expandedIconBackResId ?: "",
                    expandedIconResId = themeData.expandedIconResId ?: "",
                    filterFillIconResId = themeData.filterFillIconResId ?: "",
                    listBannerBg =  themeData.listBannerBg ?: "",
                    nextLessonResId = themeData.nextLessonResId ?: "",
                    overlayColor =  themeData.overlayColor ?: "",
                    pathColor =  themeData.pathColor ?: "",
                    plainSubjectIcon =  themeData.plainSubjectIcon ?: "",
                    playPauseSelectorResId =  themeData.playPauseSelectorResId ?: "",
                    practiceBeginnerDrawableResId =  themeData.practiceBeginnerDrawableResId ?: "",
                    practiceMasterDrawableResId =  themeData.practiceMasterDrawableResId ?: "",
                    practiceProDrawableResId =  themeData.practiceProDrawableResId ?: "",
                    testNowBtnResId =  themeData.testNowBtnResId ?: "",
                    videoPauseIcon =  themeData.videoPauseIcon ?: "",
                    videoPlayIcon =  themeData.videoPlayIcon ?: ""
                )

            )
            // The same map key used as the ThemeEntity key is passed along, so background rows
            // from one entry share that subject id.
            backgroundComponentEntities.addAll(themeData.toBackgroundComponentEntities(subjectId))
        }

        return Pair(themeEntities, backgroundComponentEntities)
    }
}
