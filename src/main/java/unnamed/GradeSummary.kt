package unnamed

/** A named group with three counts, in the order of the query's columns. */
data class GradeSummary(
    val name: String?,
    val first: Int,
    val second: Int,
    val third: Int
)
