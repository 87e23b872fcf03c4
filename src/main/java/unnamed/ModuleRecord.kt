package unnamed

import java.util.Date

/** Three text columns and a date, in the order of the query's columns. */
data class ModuleRecord(
    val first: String?,
    val second: String?,
    val third: String?,
    val date: Date?
)
