/*
 * Pins the date helpers: ordinal day labels, ISO parsing with its null and fallback cases, and
 * countDays. day() builds noon on a given day of one fixed month, in the chosen zone.
 */
package com.garsarel.util.extensions

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class DateExtensionsTest {

    private fun day(d: Int, zone: TimeZone = TimeZone.getDefault()): Date =
        Calendar.getInstance(zone).apply { clear(); set(2024, Calendar.MARCH, d, 12, 0) }.time

    @Test
    fun moduleDatesGetTheEnglishOrdinalSuffix() {
        // 11, 12 and 13 take "th" although they end in 1, 2 and 3. 21, 22, 23 and 31 take "st",
        // "nd" and "rd".
        val shown = listOf(1, 2, 3, 4, 11, 12, 13, 21, 22, 23, 31).map { day(it).toModuleDateFormat() }
        assertEquals(listOf("1st Mar", "2nd Mar", "3rd Mar", "4th Mar", "11th Mar", "12th Mar", "13th Mar",
            "21st Mar", "22nd Mar", "23rd Mar", "31st Mar"), shown)
    }

    @Test
    fun isoTextFromTheServerParsesAndBadTextFallsBack() {
        // The trailing Z is read as UTC, so the result equals noon on the 5th built in the UTC
        // zone.
        assertEquals(day(5, TimeZone.getTimeZone("UTC")), "2024-03-05T12:00:00Z".getDateFromIsoFormat())
        assertNull(" ".getDateFromIsoFormat())
        assertNull((null as String?).getDateFromIsoFormat())
        val before = System.currentTimeMillis()
        // Unparseable text gives the current time, not null, so the result is no earlier than the
        // time taken just before.
        assertTrue("not a date".fromISOFormat().time >= before)
    }

    @Test
    fun countDaysCountsCalendarDaysSinceTheDate() {
        // UTC keeps a daylight-saving change out of the day count.
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        try {
            val now = Calendar.getInstance()
            // Each date is set to 23:00, so the count goes by calendar day, not by 24-hour spans.
            // For example, 23:00 today, possibly still ahead, counts as 0.
            fun daysAgo(n: Int) = (now.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, -n); set(Calendar.HOUR_OF_DAY, 23) }.time
            assertEquals(0, daysAgo(0).countDays())
            assertEquals(1, daysAgo(1).countDays())
            assertEquals(30, daysAgo(30).countDays())
            // A date two days ahead gives -2, so future dates count negative.
            assertEquals(-2, daysAgo(-2).countDays())
        } finally {
            // Restores the default zone so later tests in the same JVM don't run in UTC.
            TimeZone.setDefault(zone)
        }
    }
}
