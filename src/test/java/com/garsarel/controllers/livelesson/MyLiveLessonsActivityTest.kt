/*
 * Drives the registered-lessons screen against the test backend. Two registrations are posted
 * straight to the API before the screen opens. The test then reads the adapter's list once it
 * loads, reads it again after the Upcoming chip filters it, and checks which activity the add
 * button starts.
 */
package com.garsarel.controllers.livelesson

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garsarel.Backend
import com.garsarel.controllers.livelesson.activities.LiveLessonsActivity
import com.garsarel.controllers.livelesson.activities.MyLiveLessonsActivity
import com.garsarel.controllers.livelesson.adapters.MyLiveLessonsAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class MyLiveLessonsActivityTest {

    /** Job 43: the lessons the learner registered for are listed; the Upcoming chip keeps only the upcoming one; "add" opens all live lessons. */
    @Test
    fun registeredLessonsAreListedAndFilteredByStatus() {
        Backend.login()
        val token = Backend.sp.getAuthToken()
        // Each id goes as a string form value, with the session token read just above sent in the
        // auth-token header.
        for (id in listOf(71, 73)) Backend.call("/api/v2/live/lessons/register", mapOf("live_lesson_id" to "$id"), mapOf("auth-token" to token))
        val screen = Backend.open(MyLiveLessonsActivity::class.java)
        val adapter = screen.binding.rvMyLiveLessons.adapter as MyLiveLessonsAdapter
        // waitFor gets null until both rows are in, so the check never sees a half-loaded list.
        // The ids compare as a set, so row order is not tested.
        assertEquals(setOf(71L, 73L), Backend.waitFor { adapter.currentList.takeIf { it.size == 2 } }.map { it.id }.toSet())
        screen.binding.upcomingChip.performClick()
        // The filtered list is awaited at size one, and only 71 is left: 73 is the registered
        // lesson that is not upcoming.
        assertEquals(listOf(71L), Backend.waitFor { adapter.currentList.takeIf { it.size == 1 } }.map { it.id })
        screen.binding.btnAddLiveLessons.performClick()
        assertEquals(LiveLessonsActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
    }
}
