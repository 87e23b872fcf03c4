package unnamed

/** The lesson of a revision row: the same columns as [UiLesson]. */
typealias Lesson = UiLesson
