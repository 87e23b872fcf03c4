package unnamed

import com.garsarel.sdk.db.table.v2.LessonEntity

/** A lesson recommended or found by the search: the lesson row itself. */
typealias RecommendedLesson = LessonEntity
