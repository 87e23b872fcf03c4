package unnamed

/** The lesson of a currently-watching row: the same columns as [UiLesson]. */
typealias VideoLesson = UiLesson
