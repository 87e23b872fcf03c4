package com.garsarel.controllers.dashboard

import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garsarel.Backend
import com.garsarel.controllers.loggedInOn
import com.garsarel.R
import com.garsarel.controllers.rows
import com.garsarel.controllers.authentication.LoginActivity
import com.garsarel.controllers.notification.NotificationActivity
import androidx.viewpager2.widget.ViewPager2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.garsarel.controllers.dashboard.dialogs.SubscriptionReminderDialog
import com.garsarel.controllers.dashboard.dialogs.ChooseClassDialog
import android.widget.TextView
import android.content.Intent
import com.garsarel.data.db.GarsaRelDB
import stub.server.l
import com.garsarel.controllers.dashboard.videoLibrary.adapter.QuestAdapter
import com.garsarel.data.entities.Theme
import com.garsarel.data.uiModel.UiRecommendedQuest
import com.google.gson.Gson

@RunWith(AndroidJUnit4::class)
class DashboardActivityTest {
    /** A new learner logged in opens the home. */
    private fun home(): DashboardActivity = loggedInOn(DashboardActivity::class.java).second

    /** Job 13: the home dashboard shows the learner's grade's subjects. */
    @Test
    fun homeShowsTheGradesSubjects() {
        val home = home()
        val subjects = home.findViewById<RecyclerView>(R.id.rv_subject_list)
        Backend.waitFor { subjects.adapter?.itemCount?.takeIf { it > 0 } }
        assertTrue(subjects.adapter!!.itemCount > 0)
    }

    /** Job 13: the grade content the home saves maps each of the grade's subjects to the grade. */
    @Test
    fun theSavedGradeContentMapsTheGradesSubjects() {
        val home = home()
        val grade = Backend.sp.user!!.grade.id
        home.getGradeContent(showCardReadDialog = false, readFromSd = false)
        val db = GarsaRelDB.getDatabase(home).openHelper.readableDatabase
        val mapped = Backend.waitFor { db.query("SELECT subject_id FROM GradeSubjectMapping WHERE grade_id = ?", arrayOf<Any>(grade))
            .use { c -> generateSequence { if (c.moveToNext()) c.getLong(0) else null }.toSet() }.takeIf { it.isNotEmpty() } }
        assertEquals(Backend.server.content.subjects.filter { it.l("grade_id") == grade }.map { it.l("id") }.toSet(), mapped)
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
        val (learner) = loggedInOn(DashboardActivity::class.java)
        Backend.waitFor { synchronized(Backend.server.store) { Backend.server.store.appMessages[learner.id]!![0].takeIf { it["read"] == true } } }
        val shown = ShadowDialog.getShownDialogs().filterIsInstance<SubscriptionReminderDialog>().single()
        assertTrue(shown.isShowing)
        assertEquals("Welcome, Ada!", shown.binding!!.tvStatusTitle.text.toString())
    }

    /** Job 14: tapping the grade on the home toolbar, picking another class and Continue shows that class. */
    @Test
    fun choosingAnotherClassSwitchesTheGrade() {
        val home = home()
        val toolbar = Backend.waitFor { home.findViewById<android.view.View>(R.id.ht_toolbar) }
        toolbar.findViewById<TextView>(R.id.tv_grade_name).performClick()
        val dialog = Backend.waitFor { (ShadowDialog.getLatestDialog() as? ChooseClassDialog)?.takeIf { it.isShowing } }
        val classes = dialog.findViewById<RecyclerView>(R.id.rv_class_list).rows(2)
        Backend.pastTapGuard()
        classes.first { it.findViewById<TextView>(R.id.tv_grade_name).text.toString() == "JSS 2" }.performClick()
        Backend.pastTapGuard()
        dialog.findViewById<android.view.View>(R.id.btn_continue).performClick()
        Backend.waitFor { toolbar.findViewById<TextView>(R.id.tv_grade_name).text.toString().takeIf { it == "JSS 2" } }
    }

    /** Job 16: the home shows the backend's banners; tapping one opens its deep link. */
    @Test
    fun aBannerTapOpensItsLink() {
        val home = home()
        val pager = Backend.waitFor { home.findViewById<ViewPager2>(R.id.sliding_banner_viewpager)?.takeIf { it.adapter?.itemCount == 2 } }
        pager.measure(0, 0); pager.layout(0, 0, 1080, 600)
        Backend.waitFor { pager.findViewById<android.view.View>(R.id.banner) }.performClick()
        val next = Backend.waitFor { shadowOf(home).nextStartedActivity }
        assertEquals(NotificationActivity::class.java.name, next.component?.className)
        assertEquals("garsarel://live", next.getStringExtra("internal_deep_link"))
    }

    /** Job 19: for a learner the app doesn't offer plans to (premium, or a country not marked supported), the home's share tile opens the system chooser with the share text and the support number from the app config. */
    @Test
    fun theShareTileOpensTheChooser() {
        val home = home()
        Backend.waitFor { home.findViewById<android.view.View>(R.id.tv_unlock_premium) }.performClick()
        val chooser = Backend.waitFor { shadowOf(home).nextStartedActivity }
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("+2348000000000"))
    }

    /** Job 13's recommended quests: a quest row shows the quest's own name, and its subject's name apart. */
    @Test
    fun aRecommendedQuestShowsItsNameAndItsSubject() {
        Backend.login()
        val theme = Gson().fromJson("""{"colorPrimary": "#3F51B5"}""", Theme::class.java)
        val adapter = QuestAdapter({ _, next -> next(theme) }) {}
        adapter.setList(listOf(UiRecommendedQuest(1, "Fractions", "maths", "", "Mathematics", true, 11, 1)))
        val holder = adapter.onCreateViewHolder(android.widget.FrameLayout(ApplicationProvider.getApplicationContext()), 0)
        adapter.onBindViewHolder(holder, 0)
        assertEquals("Fractions" to "Mathematics", holder.binding.tvQuestName.text.toString() to holder.binding.tvSubjectName.text.toString())
    }
}
