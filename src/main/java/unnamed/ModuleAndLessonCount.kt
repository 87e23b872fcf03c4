package unnamed

/** How many upcoming modules and live lessons a subject has. */
data class ModuleAndLessonCount(
    val moduleCount: Int,
    val lessonCount: Int
)
