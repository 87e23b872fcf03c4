package com.garsarel.sdk.db

import com.garsarel.sdk.api.response.LiveLesson
import com.garsarel.sdk.api.response.PreloadedChapter
import com.garsarel.sdk.api.response.PreloadedLesson
import com.garsarel.sdk.db.table.TableModules

/** An upcoming live lesson with what it teaches: a preloaded lesson, or a lesson of a module. */
data class UpcomingLiveLesson(
    val liveLesson: LiveLesson,
    val detail: UpcomingLiveLessonUnion,
)

/** What an upcoming live lesson is about. */
sealed class UpcomingLiveLessonUnion {
    data class PreloadedLessonUnion(val data: PreloadedLesson) : UpcomingLiveLessonUnion()
    data class RegisteredLessonUnion(val data: LessonModuleRelation) : UpcomingLiveLessonUnion()
}

/** A lesson of a registered module with its chapter. */
data class LessonModuleRelation(
    val lesson: PreloadedLesson,
    val chapter: PreloadedChapter,
    val module: TableModules,
)
