package com.garsarel.controllers.dashboard

import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garsarel.Backend
import com.garsarel.R
import com.garsarel.controllers.authentication.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.garsarel.controllers.dashboard.dialogs.SubscriptionReminderDialog

@RunWith(AndroidJUnit4::class)
class DashboardActivityTest {

    /** Job 13: the home dashboard shows the learner's grade's subjects. */
    @Test
    fun homeShowsTheGradesSubjects() {
        Backend.login()
        val home = Backend.open(DashboardActivity::class.java)
        val subjects = home.findViewById<RecyclerView>(R.id.rv_subject_list)
        Backend.waitFor { subjects.adapter?.itemCount?.takeIf { it > 0 } }
        assertTrue(subjects.adapter!!.itemCount > 0)
    }

    /** Job 11: a session the backend no longer knows (401) logs the learner out to the login screen. */
    @Test
    fun anExpiredSessionLogsOut() {
        Backend.login()
        synchronized(Backend.server.store) { Backend.server.store.sessions.remove(Backend.sp.getAuthToken()) }
        Backend.open(DashboardActivity::class.java)
        val next = Backend.waitFor { shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity }
        assertEquals(LoginActivity::class.java.name, next.component?.className)
        assertNull(Backend.sp.user)
    }

    /** Job 16: the learner's unread in-app message shows on the dashboard and is reported read. */
    @Test
    fun theInAppMessageShowsAndIsMarkedRead() {
        val learner = Backend.login()
        Backend.open(DashboardActivity::class.java)
        Backend.waitFor { synchronized(Backend.server.store) { Backend.server.store.appMessages[learner.id]!![0].takeIf { it["read"] == true } } }
        assertTrue(ShadowDialog.getLatestDialog() is SubscriptionReminderDialog && ShadowDialog.getLatestDialog().isShowing)
    }
}
