/*
 * Maps Theme and UiQuest data into the UI models used by the subject screen. It has no
 * dependencies, so injection only creates a plain instance.
 */
package com.garsarel.controllers.mapper

import com.garsarel.controllers.subject.viewmodel.ResumedChapterUIModel
import com.garsarel.controllers.subject.viewmodel.ThemeUIModel
import com.garsarel.data.entities.Theme
import com.garsarel.data.uiModel.UiQuest
import javax.inject.Inject

class SubjectMapper @Inject constructor() {
    /**
     * Only the chapter-detail background and primary color are carried over. Every other Theme
     * field is dropped.
     */
    fun mapTheme(theme: Theme): ThemeUIModel {
        return ThemeUIModel(
            bgd = theme.chapterDetailBg,
            colorPrimary = theme.colorPrimary,
        )
    }

    /**
     * Fills a copy of ResumedChapterUIModel.NO_DATA with the quest's fields, so NO_DATA itself
     * stays unchanged. shouldResumeLearning is false unless resumeLearning is passed.
     */
    fun mapQuest(quest: UiQuest, resumeLearning: Boolean = false): ResumedChapterUIModel {
        // Any field of ResumedChapterUIModel that is not assigned below keeps its NO_DATA value.
        return ResumedChapterUIModel.NO_DATA.copy().apply {
            chapterId = quest.chapter_id
            questName = quest.name
            iconThumbnailUrl = quest.icon_thumb
            learningProgress = quest.progress
            lessonCount = quest.noOfLessons
            lessonsWatchedCount = quest.lessonsWatched
            hasFreeLessons = quest.hasFreeLessons
            questId = quest.id
            shouldResumeLearning = resumeLearning
        }
    }
}
