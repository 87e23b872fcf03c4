/*
 * Formats dates as strings and parses strings back into dates. It uses shared top-level
 * SimpleDateFormat instances fixed to the US locale, and Gson's ISO8601Utils for ISO 8601 text.
 * "App format" values are whole seconds since the epoch, converted to and from Date by dividing or
 * multiplying by 1000. The parsers differ on bad input. toParamFormat and String.fromISOFormat
 * fall back to the current time. getDateFromIsoFormat returns null only for null or blank text and
 * otherwise lets parse errors propagate.
 */
package com.garsarel.util.extensions

import android.annotation.SuppressLint
import com.google.gson.internal.bind.util.ISO8601Utils
import java.text.DateFormat
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.math.abs

@SuppressLint("SimpleDateFormat")
val paramFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

@SuppressLint("SimpleDateFormat")
val timeFormat = SimpleDateFormat("HH:mm:ss", Locale.US)

@SuppressLint("SimpleDateFormat")
val normalFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)

@SuppressLint("SimpleDateFormat")
val timeZoneFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'", Locale.US)

@SuppressLint("SimpleDateFormat")
val dotDateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.US)

@SuppressLint("SimpleDateFormat")
val liveClassDateFormat = SimpleDateFormat("MMM dd, h:mm a", Locale.US)

/**
 * These four formatters differ only in the quoted ordinal suffix, and toModuleDateFormat picks one
 * by day of month.
 */
@SuppressLint("SimpleDateFormat")
val moduleStDateFirmat = SimpleDateFormat("d'st' MMM", Locale.US)

@SuppressLint("SimpleDateFormat")
val moduleNdDateFirmat = SimpleDateFormat("d'nd' MMM", Locale.US)

@SuppressLint("SimpleDateFormat")
val moduleRdDateFirmat = SimpleDateFormat("d'rd' MMM", Locale.US)

@SuppressLint("SimpleDateFormat")
val moduleThDateFirmat = SimpleDateFormat("d'th' MMM", Locale.US)

@SuppressLint("SimpleDateFormat")
val liveLessonTimeFormat = SimpleDateFormat("h:mm a", Locale.US)

@SuppressLint("SimpleDateFormat")
val notificationTimeFormat = SimpleDateFormat("MMM dd, h:mm a", Locale.US)

fun checkTimeZone(): TimeZone {
    // A fresh Calendar carries the device's current default zone, so each call reflects any zone
    // change since startup.
    return Calendar.getInstance().timeZone
}

fun Date.toParamFormat(): String {
    return paramFormat.format(this)
}

/**
 * Reads text written in the param format (yyyy-MM-dd); unparseable text yields the current time,
 * as fromISOFormat does.
 */
fun String.toParamFormat(): Date {
    return try {
        paramFormat.parse(this) ?: Date()
    } catch (e: Exception) {
        Date()
    }
}

fun Date.toNormalFormat(): String {
    return normalFormat.format(this)
}

fun Date.toDotDateFormat(): String {
    return dotDateFormat.format(this)
}

fun Date.toFullDateFormat(): String {
    // Unlike the fixed-pattern formatters, this uses the default locale's full date style, so
    // wording and layout vary by device.
    return DateFormat.getDateInstance(DateFormat.FULL).format(this)
}

fun Date.toLiveClassDateFormat(): String {
    // The shared formatter's zone is reset before every use, so it follows the device zone even if
    // that changed after the formatter was created.
    liveClassDateFormat.timeZone = checkTimeZone()
    return liveClassDateFormat.format(this)
}

fun Date.toModuleDateFormat(): String {
    val calendar = Calendar.getInstance()
    calendar.time = this
    val day = calendar.get(Calendar.DAY_OF_MONTH)
    // English ordinal rules: 1, 21 and 31 get "st", 2 and 22 get "nd", 3 and 23 get "rd", but 11,
    // 12 and 13 fall through to "th", as do all other days.
    return when {
        day % 10 == 1 && day % 100 != 11 -> moduleStDateFirmat.format(this)
        day % 10 == 2 && day % 100 != 12 -> moduleNdDateFirmat.format(this)
        day % 10 == 3 && day % 100 != 13 -> moduleRdDateFirmat.format(this)
        else -> moduleThDateFirmat.format(this)
    }
}

fun Date.toLiveLessonTimeFormat(): String {
    return liveLessonTimeFormat.format(this)
}

fun Date.toNotificationTimeFormat(): String {
    return notificationTimeFormat.format(this)
}

fun Date.toNotificationTimeFormatString(): String {
    val createdIn = this.time - System.currentTimeMillis()
    val createdHours = TimeUnit.MILLISECONDS.toHours(abs(createdIn))

    return this.toNotificationTimeFormat()
}

fun Date.toTimeFormat(): String {
    return timeFormat.format(this)
}

fun Date?.getTimeInAppFormat(): Long {
    return if (this != null) {
        val ms = this.time
        // Integer division truncates, so 1,999 ms gives 1 second; a null date gives 0.
        ms / 1000
    } else 0
}

fun String?.getDateFromIsoFormat(): Date? {
    return if (!this.isNullOrBlank()) {
        // ISO8601Utils.parse throws ParseException on malformed text, and it is not caught here.
        ISO8601Utils.parse(this, ParsePosition(0))
    } else null
}

fun Date?.getDateInISOFormat(): String? {
    return if (this != null) {
        // ISO8601Utils.format writes the instant in UTC without milliseconds.
        ISO8601Utils.format(this)
    } else null
}

fun String.fromISOFormat(): Date {
    return try {
        ISO8601Utils.parse(this, ParsePosition(0))
    } catch (e: Exception) {
        Date()
    }
}

fun Date.fromISOFormat(): String {
    return ISO8601Utils.format(this)
}

// The form callers also use: fromISOFormat(date).
@JvmName("fromISOFormatOf")
fun fromISOFormat(date: Date): String = date.fromISOFormat()

fun currentTimeInAppFormat(): Long {
    val millis = System.currentTimeMillis()
    return millis / 1000
}

fun Long.getDateInAppFormat(): Date {
    // This is the inverse of getTimeInAppFormat, except for the milliseconds that conversion
    // dropped.
    return Date(this * 1000)
}

/**
 * Returns the whole days from this date to today, both taken at local midnight; it is positive
 * when the date is in the past and negative when it is in the future.
 */
fun Date.countDays(): Int {
    val dateNow = Calendar.getInstance()
    dateNow.set(Calendar.HOUR_OF_DAY, 0)
    dateNow.set(Calendar.MINUTE, 0)
    dateNow.set(Calendar.SECOND, 0)
    dateNow.set(Calendar.MILLISECOND, 0)

    val expiredDate = Calendar.getInstance()
    expiredDate.time = this
    expiredDate.set(Calendar.HOUR_OF_DAY, 0)
    expiredDate.set(Calendar.MINUTE, 0)
    expiredDate.set(Calendar.SECOND, 0)
    expiredDate.set(Calendar.MILLISECOND, 0)

    // Rounding absorbs 23- or 25-hour days around clock changes: 23 h / 24 h = 0.96, which rounds
    // to 1 day.
    return Math.round((dateNow.timeInMillis - expiredDate.timeInMillis) / TimeUnit.DAYS.toMillis(1).toDouble()).toInt()
}
