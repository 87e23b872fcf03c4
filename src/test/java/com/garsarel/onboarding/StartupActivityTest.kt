package com.garsarel.onboarding

import android.content.Context
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garsarel.Backend
import com.garsarel.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** Job 8: the Compose onboarding from StartupActivity, a new learner from the intro to the dashboard. */
@RunWith(AndroidJUnit4::class)
class StartupActivityTest {
    @get:Rule val compose = onboardingRule()

    @Test
    fun newLearnerOnboardsToDashboard() {
        val app = Onboarding(compose)
        app.getStarted()
        // the server's flag text (Java-style escapes) reads as the flag, then the dialing code
        compose.waitUntil(15_000) { compose.onAllNodes(hasText("+234", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithTag("country").assertTextEquals("\ud83c\uddf3\ud83c\uddec +234")
        app.enterPhone("7000000001") // a shared (virtual) number: no code is sent
        app.click(hasTestTag("next")) // a new account: on to the details
        app.click(hasText(ApplicationProvider.getApplicationContext<Context>().getString(R.string.details_child)))
        app.click(isButton)
        compose.onNodeWithTag("firstName").performTextInput("Ada")
        compose.onNodeWithTag("lastName").performTextInput("Obi")
        app.click(hasTestTag("grade"))
        app.click(hasText("JSS 1"))
        app.click(hasTestTag("next"))
        compose.onNodeWithTag("parentsName").performTextInput("Ngozi Obi")
        compose.onNodeWithTag("parentsPhone").performTextInput("8030000000")
        app.click(hasTestTag("next"))
        compose.onNode(hasSetTextAction()).performTextInput("secret12")
        app.click(isButton) // the shared password step
        app.click(isButton) // the avatar
        app.click(hasContentDescription("avatar")) // the first of the server's avatars
        app.click(hasTestTag("saveAvatar"))
        compose.waitUntil(15_000) { compose.onAllNodes(isButton).fetchSemanticsNodes().size == 2 }
        compose.onAllNodes(isButton)[1].performClick() // registers
        assertEquals("com.garsarel.controllers.dashboard.DashboardActivity", app.nextStarted().component!!.className)
        val learner = Backend.server.store.learners.values.single()
        assertEquals("Ada", learner["firstname"])
        assertEquals("Ngozi Obi", learner["parent_name"])
        assertNotNull(learner["avatar_updated_at"]) // the server dates only a chosen avatar
    }

    /** Job 8: of two countries with one dialing code, the one picked is the learner's (its classes on the learner step). */
    @Test
    fun theCountryPickedIsKeptWhenAnotherSharesItsCode() { // runs before the case above (JUnit's order), which leaves a learner signed in
        Backend.addCountry(2, "United States", "US", "1", "United States Grade 7")
        Backend.addCountry(3, "Canada", "CA", "1", "Canada Grade 7")
        val app = Onboarding(compose)
        app.getStarted()
        app.click(hasTestTag("country"))
        app.click(hasText("Canada", substring = true))
        app.enterPhone("7000000001")
        app.click(hasTestTag("next"))
        app.click(hasText(ApplicationProvider.getApplicationContext<Context>().getString(R.string.details_child)))
        app.click(isButton)
        app.click(hasTestTag("grade"))
        app.click(hasText("Canada Grade 7"))
    }

    // a button of the form (the top bar's back arrow is "backIcon")
    private val isButton = SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button) and !hasContentDescription("backIcon")
}
