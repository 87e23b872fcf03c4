package com.garsarel.controllers.quiz

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garsarel.Backend
import com.garsarel.controllers.subject.SubjectActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.net.URL

@RunWith(AndroidJUnit4::class)
class InteractiveQuizzesActivityTest {

    /** Job 26: the interactive quiz opens the quiz web page for the learner's game token and subjects, which serves their lessons' questions. */
    @Test
    fun interactiveQuizOpensTheLearnersQuizPage() {
        val mobile = "80" + (10_000_000..99_999_999).random()
        Backend.login(mobile)
        val login = Backend.call("/api/v1/login", mapOf("mobile" to mobile, "dialing_code" to "+234", "password" to "secret12"), Backend.signed())
        Backend.sp.saveGameToken(login.getAsJsonObject("data").get("game_token").asString)
        val context = ApplicationProvider.getApplicationContext<Context>()
        val subject = Backend.open(SubjectActivity::class.java, SubjectActivity.getIntent(context, 11, "maths", "Mathematics"))
        val lesson = Backend.waitFor { runBlocking { subject.repo.fetchUiLesson(501) } }
        val quiz = Backend.open(InteractiveQuizzesActivity::class.java, InteractiveQuizzesActivity.getIntent(context, "&quiz_type_id=1", lesson))
        val url = Backend.waitFor { shadowOf(quiz.binding!!.webView).lastLoadedUrl }
        assertTrue(url, URL(url).readText().contains("What is the place value of 7 in 372?"))
    }
}
