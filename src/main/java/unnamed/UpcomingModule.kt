package unnamed

/** A live-class module of a subject that has not started yet. */
data class UpcomingModule(
    val id: Long,
    val title: String,
    val startTime: Long,
)
