package unnamed

import com.garsarel.sdk.db.table.v2.LessonEntity

/** A lesson of a chapter the learner practised. */
data class PracticedLesson(
    val lesson: LessonEntity,
)
