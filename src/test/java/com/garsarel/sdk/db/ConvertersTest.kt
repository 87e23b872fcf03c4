/*
 * Round-trips values through the Room type converters used for database columns, including the
 * null cases.
 */
package com.garsarel.sdk.db

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.util.Date

class ConvertersTest {

    private val converters = Converters()

    @Test
    fun listsAndDatesSurviveTheDatabaseColumn() {
        // The list includes an embedded quote and an empty string, which a plain join-and-split
        // encoding would not bring back intact.
        val names = listOf("Maths", "a \"quoted\" name", "")
        assertEquals(names, converters.stringToList(converters.stringFromList(names)))
        assertEquals(listOf(3, 1, 2), converters.integerListFromString(converters.stringFromIntegerList(listOf(3, 1, 2))))
        // dateToLong stores whole seconds. For example, 1_700_000_000_999 ms becomes
        // 1_700_000_000, and longToDate multiplies back to …_000 ms, so the 999 ms are lost.
        assertEquals(1_700_000_000L, converters.dateToLong(Date(1_700_000_000_999L)))
        assertEquals(Date(1_700_000_000_000L), converters.longToDate(1_700_000_000L))
    }

    @Test
    fun nullColumnsAndJsonNullReadBackAsNull() {
        assertNull(converters.dateToLong(null))
        assertNull(converters.longToDate(null))
        assertNull(converters.stringToList(null))
        // The stored text "null" reads back as a null list, not as an error.
        assertNull(converters.stringToList("null"))
    }
}
