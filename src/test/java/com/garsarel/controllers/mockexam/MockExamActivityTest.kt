package com.garsarel.controllers.mockexam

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
class MockExamActivityTest {

    /** Job 30: the mock exam screen opens the config's mock-exam web app signed in with the session and grade; the page lists the grade's scheduled exams. */
    @Test
    fun opensTheGradesMockExamsSignedIn() {
        val (_, screen) = loggedInOn(MockExamActivity::class.java)
        val url = Uri.parse(shadowOf(screen.findViewById<android.webkit.WebView>(com.garsarel.R.id.mock_exam_wv)).lastLoadedUrl)
        assertEquals("${Backend.server.baseUrl}/web/mock-exams", url.buildUpon().clearQuery().build().toString())
        assertEquals(Backend.sp.getAuthToken(), url.getQueryParameter("auth_token"))
        assertEquals("7", url.getQueryParameter("grade_id"))
        assertTrue(URL(url.toString()).readText().contains("JSS 1 Mathematics Mock"))
    }
}
