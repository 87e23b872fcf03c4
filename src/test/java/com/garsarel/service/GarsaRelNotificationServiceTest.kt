package com.garsarel.service

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garsarel.Backend
import com.garsarel.controllers.authentication.LoginActivity
import com.garsarel.controllers.profile.parentinfo.ParentInfoActivity
import com.garsarel.data.api.response.QuestionPushResponse
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class GarsaRelNotificationServiceTest {

    /** Background push: a tutor's answer to a question shows a notification with the tutor and the question, and is broadcast to the open chat screens. */
    @Test
    fun tutorQuestionPushShowsANotificationAndIsBroadcast() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val service = Robolectric.setupService(GarsaRelNotificationService::class.java)
        service.onMessageReceived(RemoteMessage.Builder("app@fcm").setData(mapOf("tutor_name" to "Bola", "tutor_id" to "4",
            "tutor_sendbird_token" to "tok", "question_id" to "77", "question_text" to "What is a noun?")).build())
        val shown = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        assertEquals(listOf("Tutor Bola", "What is a noun?"), listOf("android.title", "android.text").map { shown.extras.getCharSequence(it).toString() })
        val sent = shadowOf(app).broadcastIntents.single { it.action == "TUTOR_DATA_BROADCAST" }
        assertEquals("77", sent.getParcelableExtra<QuestionPushResponse>("TUTOR_DATA_BROADCAST")!!.questionId)
    }

    /** The new FCM token is kept for the backend. */
    @Test
    fun newTokenIsStored() {
        Robolectric.setupService(GarsaRelNotificationService::class.java).onNewToken("fcm-123")
        assertEquals("fcm-123", Backend.sp.getFcmToken())
    }

    /** A Mixpanel push is shown only to a live session: once the backend has ended it, the push logs the learner out to the login screen. */
    @Test
    fun mixpanelPushOnAnEndedSessionLogsOut() {
        Backend.login()
        synchronized(Backend.server.store) { Backend.server.store.sessions.remove(Backend.sp.getAuthToken()) }
        Robolectric.setupService(MixpanelNotificationService::class.java).onMessageReceived(RemoteMessage.Builder("app@fcm").setData(mapOf("mp_message" to "Hi")).build())
        val app = ApplicationProvider.getApplicationContext<Application>()
        Backend.waitFor { generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == LoginActivity::class.java.name } }
        assertEquals(null, Backend.sp.getUser())
    }

    /** A live lesson starting now, pushed while a screen is open: the screen offers to join it (the local live-lesson broadcast). */
    @Test
    fun liveLessonPushOffersToJoinOnTheOpenScreen() {
        Backend.login()
        val lessons = Backend.call("/api/v2/live/lessons?status=live", headers = mapOf("auth-token" to Backend.sp.getAuthToken())).getAsJsonArray("data")
        val screen = Backend.open(ParentInfoActivity::class.java)
        Robolectric.setupService(GarsaRelNotificationService::class.java)
            .onMessageReceived(RemoteMessage.Builder("app@fcm").setData(mapOf("live_lesson" to lessons[0].toString())).build())
        Backend.waitFor { screen.supportFragmentManager.findFragmentByTag("join_live_lesson_dialog") }
    }

    /** Two live lessons pushed one after the other: each notification still opens its own lesson. */
    @Test
    fun twoLiveLessonNotificationsEachOpenTheirOwnLesson() {
        Backend.login()
        val lesson = Backend.call("/api/v2/live/lessons?status=live", headers = mapOf("auth-token" to Backend.sp.getAuthToken())).getAsJsonArray("data")[0].asJsonObject
        val service = Robolectric.setupService(GarsaRelNotificationService::class.java)
        for (id in listOf(901L, 902L)) {
            lesson.addProperty("id", id)
            service.onMessageReceived(RemoteMessage.Builder("app@fcm").setData(mapOf("live_lesson" to lesson.toString())).build())
            Thread.sleep(5) // a moment apart, as two pushes arrive
        }
        val app = ApplicationProvider.getApplicationContext<Application>()
        val shown = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        assertEquals(setOf(901L, 902L), shown.map { shadowOf(it.contentIntent).savedIntent.getLongExtra("live-lesson-id", -1) }.toSet())
    }
}
