/*
 * Registers a learner with a fresh number, logs in again to store their game token, opens the
 * interactive quiz for a maths lesson and checks that the page loaded in the web view holds that
 * lesson's question.
 */
package com.garsarel.controllers.quiz

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garsarel.Backend
import com.garsarel.controllers.app
import com.garsarel.controllers.openMaths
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
        // A random eight-digit suffix gives each run a new number, for example 8012345678.
        val mobile = "80" + (10_000_000..99_999_999).random()
        val (_, _, lesson) = openMaths(501, Backend.login(mobile))
        val login = Backend.call("/api/v1/login", mapOf("mobile" to mobile, "dialing_code" to "+234", "password" to "secret12"), Backend.signed())
        // The token is saved before the quiz opens, so it is already stored when the quiz screen
        // starts.
        Backend.sp.saveGameToken(login.getAsJsonObject("data").get("game_token").asString)
        val quiz = Backend.open(InteractiveQuizzesActivity::class.java, InteractiveQuizzesActivity.getIntent(app, "&quiz_type_id=1", lesson))
        val url = Backend.waitFor { shadowOf(quiz.binding!!.webView).lastLoadedUrl }
        // The loaded URL is fetched directly, and a failed check reports that URL.
        assertTrue(url, URL(url).readText().contains("What is the place value of 7 in 372?"))
    }
}
