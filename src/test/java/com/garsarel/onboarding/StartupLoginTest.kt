package com.garsarel.onboarding

import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performTextInput
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garsarel.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** Job 8, the phone step's other branch (its own process: the first test leaves a learner signed in). */
@RunWith(AndroidJUnit4::class)
class StartupLoginTest {
    @get:Rule val compose = onboardingRule()

    /** The other branch of the phone step: a known account gives its password and goes to the dashboard. */
    @Test
    fun knownAccountLogsInWithPassword() {
        val app = Onboarding(compose)
        Backend.registeredLearner("08031110008", "secret8")
        app.getStarted()
        app.enterPhone("8031110008")
        compose.waitUntil(15_000) { compose.onAllNodes(hasTestTag("secret")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithTag("secret").performTextInput("secret8")
        app.click(hasTestTag("next"))
        assertEquals("com.garsarel.controllers.dashboard.DashboardActivity", app.nextStarted().component!!.className)
        // the dashboard is started once, not again on each frame of the leaving screen
        assertNull(app.startedLater())
    }
}
