package com.garsarel.controllers.courseDetails

import android.Manifest
import android.app.Application
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garsarel.Backend
import com.garsarel.R
import com.garsarel.controllers.rows
import com.garsarel.controllers.joinLiveLesson.activities.JoinLiveLessonActivity
import com.garsarel.controllers.livelesson.activities.LiveLessonRatingActivity
import com.garsarel.controllers.module.myModules.MyModulesActivity
import com.garsarel.data.uiModel.UiModules
import com.garsarel.util.extensions.getAppToken
import com.garsarel.util.extensions.getLanguage
import com.garsarel.util.extensions.getUUID
import io.agora.rtm.RtmChannelAttribute
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class DetailActivityTest {

    /**
     * The module's page as the module lists open it, after the learner's live modules are loaded and stored
     * (with the subject themes, as the dashboard stores them) through the app's repository (no View screen loads them: Repo.getModules/getRegisteredModules have no caller).
     */
    private fun openModule(registered: Boolean): DetailActivity {
        val learner = Backend.login()
        val sp = Backend.sp
        if (registered) Backend.call("/api/v1/live/module_registrations/signup", mapOf("module_id" to "61"), mapOf("auth-token" to sp.getAuthToken()))
        val myModules = Backend.open(MyModulesActivity::class.java)
        val repo = myModules.repo
        // off the main thread: the repository stores on the main looper, which waitFor runs
        val stored = CoroutineScope(Dispatchers.IO).async {
            repo.getThemesFromNetworkAndCache()
            repo.getModules(getAppToken(), getUUID(sp), getLanguage(), "1", sp.getAuthToken(), learner.grade.id, false, "")
            repo.getRegisteredModules(getAppToken(), getUUID(sp), getLanguage(), "1", sp.getAuthToken())
        }
        Backend.waitFor { stored.takeIf { it.isCompleted } }
        var module: UiModules? = null
        repo.getModuleDetails(61, { module = it }, {})
        DetailActivity.open(myModules, Backend.waitFor { module }, sp.gradeAndTestPreps)
        return Backend.open(DetailActivity::class.java, shadowOf(myModules).nextStartedActivity)
    }

    /** Job 46: "Reserve" on a live module signs the learner up on the server and offers to add its lessons to the calendar. */
    @Test
    fun reservingAModuleSignsTheLearnerUp() {
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        val screen = openModule(registered = false)
        screen.findViewById<View>(R.id.fl_registration_status).performClick()
        val learner = Backend.sp.user!!.id
        Backend.waitFor { synchronized(Backend.server.store) { Backend.server.store.moduleRegistrations[learner]?.takeIf { 61L in it } } }
        Backend.waitFor { screen.supportFragmentManager.findFragmentByTag("calendar") }
    }

    /**
     * Job 45: a registered module's lesson, tapped in the schedule, opens the live class; when the tutor starts it
     * the attendance is marked on the server, and when the tutor stops it the rating screen opens.
     */
    @Test
    fun joiningALessonMarksAttendanceAndEndsInTheRating() {
        val screen = openModule(registered = true)
        screen.findViewById<androidx.viewpager.widget.ViewPager>(R.id.vp_class_details).currentItem = 1
        Backend.waitFor { screen.findViewById<RecyclerView>(R.id.rv_session_list) }.rows(2)[0].performClick()
        val next = Backend.waitFor { shadowOf(screen).nextStartedActivity }
        assertEquals(JoinLiveLessonActivity::class.java.name, next.component?.className)
        val live = Backend.open(JoinLiveLessonActivity::class.java, next)
        Backend.waitFor { shadowOf(android.os.Looper.getMainLooper()).idle(); live.findViewById<RecyclerView>(R.id.rv_chat).adapter }
        // the tutor's side (Agora RTM channel attribute classStatus), which the stand-in has no one to send
        live.LiveLessonRtmChannelListener().onAttributesUpdated(mutableListOf(RtmChannelAttribute("classStatus", live.getString(R.string.started))))
        val learner = Backend.sp.user!!.id
        Backend.waitFor { synchronized(Backend.server.store) { Backend.server.store.events.firstOrNull { it is Map<*, *> && it["attended"] == 71L && it["learner"] == learner } } }
        live.LiveLessonRtmChannelListener().onAttributesUpdated(mutableListOf(RtmChannelAttribute("classStatus", live.getString(R.string.stopped))))
        assertTrue(live.isFinishing)
        assertEquals(LiveLessonRatingActivity::class.java.name, shadowOf(live).nextStartedActivity.component?.className)
    }

    /** Job 45's rule: a lesson of a module the learner has not reserved leads back to Reserve instead of opening. */
    @Test
    fun anUnreservedModulesLessonLeadsToReserve() {
        val screen = openModule(registered = false)
        val pager = screen.findViewById<androidx.viewpager.widget.ViewPager>(R.id.vp_class_details)
        pager.currentItem = 1
        Backend.waitFor { screen.findViewById<RecyclerView>(R.id.rv_session_list) }.rows(2)[0].performClick()
        assertEquals(0, pager.currentItem)
        assertNull(shadowOf(screen).nextStartedActivity)
    }
}
