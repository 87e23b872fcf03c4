/*
 * Round-trips lists, dates and UUIDs through Converters into column values and back, and checks
 * that null columns stay null.
 */
package com.garsarel.data.db

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.util.Date
import java.util.UUID

class ConvertersTest {

    private val converters = Converters()

    @Test
    fun listsDatesAndIdsSurviveTheDatabaseColumn() {
        // The quoted name and the empty string check that the list encoding keeps quote characters
        // and empty entries.
        val names = listOf("Maths", "a \"quoted\" name", "")
        assertEquals(names, converters.stringToList(converters.stringFromList(names)))
        assertEquals(listOf(3, 1, 2), converters.integerListFromString(converters.stringFromIntegerList(listOf(3, 1, 2))))
        // Dates are stored as whole seconds.
        assertEquals(1_700_000_000L, converters.dateToLong(Date(1_700_000_000_999L)))
        // Reading turns seconds back into milliseconds, so the 999 ms dropped on write are not
        // restored.
        assertEquals(Date(1_700_000_000_000L), converters.longToDate(1_700_000_000L))
        val id = UUID.randomUUID()
        assertEquals(id, converters.stringToUUID(converters.uuidToString(id)))
    }

    @Test
    fun nullColumnsReadBackAsNull() {
        assertNull(converters.dateToLong(null))
        assertNull(converters.longToDate(null))
        // Only the null paths of the date and string-list converters are checked here.
        assertNull(converters.stringToList(null))
    }
}
