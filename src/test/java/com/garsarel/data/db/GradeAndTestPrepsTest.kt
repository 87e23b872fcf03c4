/*
 * Checks how grades and test preps combine into class-switcher entries. Each test prep is paired
 * with the grade whose code matches its own, and plain grades become entries with no test prep.
 * Two entries are equal when their grade and test-prep ids match, even if their names differ.
 */
package com.garsarel.data.db

import com.garsarel.data.api.response.Grade
import com.garsarel.data.db.GradeAndTestPreps.Companion.toGradeAndTestPrepsFromTableGrade
import com.garsarel.data.db.GradeAndTestPreps.Companion.toGradeAndTestPrepsFromTestPrep
import com.garsarel.data.db.table.TableTestPreps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

/** The class switcher lists grades and the test preps that belong to them. */
class GradeAndTestPrepsTest {

    /**
     * jss1 has no display name while ss3 has "Senior 3", which toString shows below.
     */
    private val jss1 = Grade(1, "JSS1", null, "JSS1", "")
    private val ss3 = Grade(6, "SS3", "Senior 3", "SS3", "")

    @Test
    fun testPrepsArePairedWithTheGradeOfTheirCode() {
        val waec = TableTestPreps(10, "WAEC", "waec", "SS3")
        val bece = TableTestPreps(11, "BECE", "bece", "JSS1")
        // Entries follow the order of the test preps rather than the grades: WAEC comes first even
        // though JSS1 is listed first.
        val entries = listOf(waec, bece).toGradeAndTestPrepsFromTestPrep(listOf(jss1, ss3))
        assertEquals(listOf(waec to ss3, bece to jss1), entries.map { it.tableTestPreps to it.grade })
        assertEquals(listOf(null, null), listOf(jss1, ss3).toGradeAndTestPrepsFromTableGrade().map { it.tableTestPreps })
        assertEquals(listOf("JSS1", "Senior 3"), listOf(jss1, ss3).map { it.toString() })
    }

    @Test
    fun entriesAreTheSameWhenGradeAndTestPrepIdsMatch() {
        val waec = TableTestPreps(10, "WAEC", "waec", "SS3")
        // A different name and display_name still compare equal because the ids match.
        assertEquals(GradeAndTestPreps(waec, ss3), GradeAndTestPreps(waec.copy(name = "WASSCE"), ss3.copy(display_name = "S3")))
        assertEquals(GradeAndTestPreps(ss3), GradeAndTestPreps(grade = ss3))
        // An entry with a test prep is not equal to the same grade without one.
        assertNotEquals(GradeAndTestPreps(waec, ss3), GradeAndTestPreps(ss3))
        assertNotEquals(GradeAndTestPreps(jss1), GradeAndTestPreps(ss3))
    }
}
