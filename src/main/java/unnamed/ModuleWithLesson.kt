package unnamed

/** A module with its upcoming live lessons, as the module lists get them. */
typealias ModuleWithLesson = ModuleWithLiveLessons
