/*
 * Extensions that turn a ChatItem into display data: a question/answer message pair sharing one
 * timestamp, an HH:mm clock time, and a closed flag. Timestamps are read as UTC strings with
 * milliseconds and a literal Z, then formatted in the device's default time zone.
 */
package com.garsarel.ask.data.type

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

fun ChatItem.asExternalType(): List<Message> {
    return listOf(
        Message(
            question,
            MessageType.QUESTION,
            timestamp
        ),
        Message(
            response,
            MessageType.ANSWER,
            timestamp
        )
    )
}

fun Date.formatTo(dateFormat: String, timeZone: TimeZone = TimeZone.getDefault()): String {
    val formatter = SimpleDateFormat(dateFormat, Locale.getDefault())
    formatter.timeZone = timeZone
    return formatter.format(this)
}

fun String.toDate(
    dateFormat: String = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
    timeZone: TimeZone = TimeZone.getTimeZone("UTC")
): Date {
    val parser = SimpleDateFormat(dateFormat, Locale.getDefault())
    parser.timeZone = timeZone
    // SimpleDateFormat.parse throws ParseException when the text doesn't match the pattern, so
    // getTime and isClosed fail the same way on a malformed timestamp.
    return parser.parse(this) as Date
}

fun ChatItem.getTime(): String {
    // For example, a 14:30 UTC timestamp shows as 16:30 on a device set to UTC+2.
    return timestamp.toDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").formatTo("HH:mm")
}

// A chat counts as closed once more than four hours have passed since its timestamp.
fun ChatItem.isClosed(): Boolean {
    val calendar = Calendar.getInstance()
    calendar.time = timestamp.toDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
    // 4 * 60 * 60 * 1000 = 14,400,000 ms, and the strict comparison keeps a chat open at exactly
    // four hours.
    return System.currentTimeMillis() - calendar.timeInMillis > 4 * 60 * 60 * 1000
}
