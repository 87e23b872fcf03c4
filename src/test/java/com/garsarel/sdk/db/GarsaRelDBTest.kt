/*
 * Opens the sdk database through GarsaRelDB.getDatabase, as the app does, and works on the grades
 * table through useDao. The instance lasts from test to test, so each test uses its own country
 * (163, 164, 165) and its own key range. The tests fix how getAllGrades filters, and how
 * insertGrades and insertAllGrades differ when a key is already stored.
 */
package com.garsarel.sdk.db

import android.database.sqlite.SQLiteConstraintException
import androidx.test.core.app.ApplicationProvider
import com.garsarel.sdk.db.table.TableGrade
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

/** The sdk's own Room database, opened as the app opens it, written and read through its DAO. */
@RunWith(RobolectricTestRunner::class)
class GarsaRelDBTest {

    private val dao = GarsaRelDB.getDatabase(ApplicationProvider.getApplicationContext()).useDao

    // The database stays open across tests (getDatabase keeps one instance): each test has its own country.
    private fun grade(id: Long, group: Long, name: String, country: Long = 163) =
        TableGrade(id, country, group, name, null, name.lowercase(), Date(1_700_000_000_000L))

    @Test
    fun gradesWrittenAreReadBackByCountryAndTheirGradesGroup() = runBlocking {
        dao.insertGrades(listOf(grade(2, 10, "JSS2"), grade(1, 10, "JSS1"), grade(4, 11, "SS1")))

        // The second argument is a grade id, and the query returns that grade's whole group in the
        // given country. Grade 2 is in group 10, so grades 1 and 2 come back. Grade 4 is alone in
        // group 11, and country 1 has no rows.
        assertEquals(listOf("JSS1", "JSS2"), dao.getAllGrades(163, 2).map { it.name })
        assertEquals(listOf(4L), dao.getAllGrades(163, 4).map { it.id })
        assertEquals(emptyList<TableGrade>(), dao.getAllGrades(1, 2))
    }

    @Test
    fun aGradeStoredAgainUnderItsKeyKeepsTheFirstRow() = runBlocking {
        dao.insertGrades(listOf(grade(21, 20, "JSS1", 164)))
        // Id 21 is already stored, so "Year 7" is skipped while grade 23 in the same call is still
        // added: a conflict skips only its own row.
        dao.insertGrades(listOf(grade(21, 20, "Year 7", 164), grade(23, 20, "JSS3", 164)))

        assertEquals(listOf("JSS1", "JSS3"), dao.getAllGrades(164, 21).map { it.name })
    }

    @Test
    fun insertAllGradesRefusesAKeyAlreadyStoredAndStoresNoneOfItsList() = runBlocking {
        dao.insertGrades(listOf(grade(31, 30, "JSS1", 165)))

        assertThrows(SQLiteConstraintException::class.java) {
            // assertThrows takes a plain lambda, so the suspend DAO call needs its own
            // runBlocking.
            runBlocking { dao.insertAllGrades(listOf(grade(32, 30, "JSS2", 165), grade(31, 30, "Year 7", 165))) }
        }
        // Grade 32 came before the conflicting row in the list, yet it is absent, so the failed
        // call stored none of its rows.
        assertEquals(listOf("JSS1"), dao.getAllGrades(165, 31).map { it.name })
    }
}
