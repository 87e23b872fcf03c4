package com.garsarel.controllers.learningAnalysis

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
class LearningAnalysisActivity2Test {

    /** Job 33: the learning analysis opens the config's analysis page for the learner and grade; that page reports on this learner. */
    @Test
    fun opensTheLearnersAnalysisPage() {
        val (learner, screen) = loggedInOn(LearningAnalysisActivity2::class.java)
        val url = shadowOf(screen.findViewById<android.webkit.WebView>(com.garsarel.R.id.wv_learning_analysis)).lastLoadedUrl
        assertEquals("${Backend.server.baseUrl}/web/learning-analysis?learner=${learner.encrypted_id}&grade=7&is_premium_user=false", url)
        assertTrue(URL(url).readText().contains("Learning analysis: Ada Obi"))
    }
}
