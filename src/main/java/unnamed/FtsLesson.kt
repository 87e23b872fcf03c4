package unnamed

/** A lesson found by the full-text search. */
typealias FtsLesson = RecommendedLesson
