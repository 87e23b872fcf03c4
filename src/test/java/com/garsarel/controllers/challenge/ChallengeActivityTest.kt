package com.garsarel.controllers.challenge

import android.net.Uri
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garsarel.Backend
import com.garsarel.controllers.loggedInOn
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class ChallengeActivityTest {

    /** Job 32: the challenge screen opens the config's multiplayer quiz as the signed-in learner of the grade; the lobby greets that learner. */
    @Test
    fun opensTheMultiplayerQuizAsTheLearner() {
        val (learner, screen) = loggedInOn(ChallengeActivity::class.java)
        val url = Uri.parse(Backend.waitFor { shadowOf(screen.findViewById<android.webkit.WebView>(com.garsarel.R.id.challenge_webview)).lastLoadedUrl })
        assertEquals("${Backend.server.baseUrl}/web/multiplayer-quiz", url.buildUpon().clearQuery().build().toString())
        assertEquals(learner.id.toString(), url.getQueryParameter("userId"))
        assertEquals(Backend.sp.getAuthToken(), url.getQueryParameter("accessToken"))
        assertTrue(URL(url.toString()).readText().contains("Ada Obi"))
    }

    /** Challenging a friend: the page's share call (its JavaScript bridge) opens the share sheet with the challenge's text and link. */
    @Test
    fun pageShareOpensTheShareSheet() {
        val (_, screen) = loggedInOn(ChallengeActivity::class.java)
        val bridge = shadowOf(screen.findViewById<android.webkit.WebView>(com.garsarel.R.id.challenge_webview)).getJavascriptInterface("ChallengeWebViewBridge") as ChallengeActivity.ChallengeInterface
        bridge.showShareDialog("""{"title":"Maths duel","text":"Beat my score","url":"https://example.org/c/1"}""")
        val share = shadowOf(screen).nextStartedActivity.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!
        assertEquals("Beat my score \n https://example.org/c/1", share.getStringExtra(android.content.Intent.EXTRA_TEXT))
    }
}
