package unnamed

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * Dates as the API sends and stores them: ISO-8601 text in UTC. parse also reads the plain
 * "yyyy-MM-dd HH:mm:ss" and "yyyy-MM-dd" forms the server uses for some fields.
 */
object DateParser {
    private const val ISO = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    private val patterns = listOf(
        ISO,
        "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'",
        "yyyy-MM-dd'T'HH:mm:ss'Z'",
        "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
        "yyyy-MM-dd'T'HH:mm:ssXXX",
        "yyyy-MM-dd'T'HH:mm:ss",
        "yyyy-MM-dd HH:mm:ss",
        "yyyy-MM-dd",
    )

    private fun formatter(pattern: String) =
        SimpleDateFormat(pattern, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }

    /** The format dates are written in; a new instance each read, as SimpleDateFormat is not thread-safe. */
    val format: SimpleDateFormat get() = formatter(ISO)

    /** Day-level form for showing dates to the user, in the device's zone. */
    val dateFormat: SimpleDateFormat get() = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())

    fun format(date: Date): String = formatter(ISO).format(date)

    fun formatDate(date: Date): String = format(date)

    fun toDateString(date: Date): String = format(date)

    fun parse(text: String): Date {
        // SimpleDateFormat reads every fraction digit as milliseconds, so keep only the first three
        val trimmed = text.replace(Regex("(\\.\\d{3})\\d+"), "\$1")
        for (pattern in patterns) {
            try {
                return formatter(pattern).parse(trimmed) ?: continue
            } catch (e: ParseException) {
                // try the next form
            }
        }
        throw ParseException("Unparseable date: \"$text\"", 0)
    }

    fun parseDate(text: String): Date = parse(text)

    operator fun invoke(text: String): Date = parse(text)

    /** A Date handed to parse comes back as its ISO text, as format gives it. */
    fun parse(date: Date): String = format(date)

    /** Whole days from start to end; negative when end is before start. */
    fun daysBetween(start: Date, end: Date): Long =
        TimeUnit.MILLISECONDS.toDays(end.time - start.time)
}

fun formatDate(date: Date): String = DateParser.format(date)

fun parseDate(text: String): Date = DateParser.parse(text)

fun String.toDate(): Date = DateParser.parse(this)

fun Date.toDateString(): String = DateParser.format(this)

fun String.toUUID(): UUID = UUID.fromString(this)

fun String.toUuid(): UUID = UUID.fromString(this)

@JvmName("uuidOf")
fun toUuid(text: String): UUID = UUID.fromString(text)
