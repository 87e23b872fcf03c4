/*
 * Mutable chapter summary used to resume learning, holding progress and lesson counts.
 */
package com.garsarel.controllers.subject.viewmodel

data class ResumedChapterUIModel(
          var chapterId: Long,
          var questName: String,
          var iconThumbnailUrl: String,
          var learningProgress: Float,
          var lessonCount: Int,
          var lessonsWatchedCount: Int,
          var hasFreeLessons: Boolean,
          var shouldResumeLearning: Boolean,
          var questId: Long = -1L
) {

        companion object {
                /**
                 * Placeholder of -1 ids and counts; being a data class, it equals any instance
                 * holding these same values.
                 */
                val NO_DATA = ResumedChapterUIModel(-1L, "", "", 0.0f, -1, -1, false, false)
        }
}
