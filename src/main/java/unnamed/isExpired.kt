package unnamed

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

private val serverDateFormats = listOf("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd'T'HH:mm:ss'Z'", "yyyy-MM-dd HH:mm:ss")

/** Whether this server time (UTC) is already past; a time that can't be read is not. */
fun String.isExpired(): Boolean {
    for (pattern in serverDateFormats) {
        val format = SimpleDateFormat(pattern, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        val date = try {
            format.parse(this)
        } catch (e: ParseException) {
            null
        }
        if (date != null) return date.time < System.currentTimeMillis()
    }
    return false
}
