package unnamed

/**
 * A quest of a chapter as the downloads screens list it: its name, id, the number of its lessons
 * (lowered in place by callers that count only downloaded lessons) and how many were watched.
 */
data class GradeSummary(
    val name: String,
    val id: Int,
    var lessonCount: Int,
    val lessonsWatched: Int
) {
    val title: String get() = name
}
