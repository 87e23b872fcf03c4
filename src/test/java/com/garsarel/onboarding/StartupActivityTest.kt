package com.garsarel.onboarding

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garsarel.Backend
import com.garsarel.onboarding.ui.StartupActivity
import com.garsarel.sdk.api.VideoPlayerService
import com.garsarel.sdk.di.DiContainer
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.Shadows.shadowOf

/** Job 8: the Compose onboarding from StartupActivity, a new learner from the intro to the dashboard. */
@RunWith(AndroidJUnit4::class)
class StartupActivityTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun newLearnerOnboardsToDashboard() {
        Backend.server
        // no Cronet provider under the JVM: the sdk's video service (built with its API client) is a plain stand-in
        DiContainer.instance().modules(module {
            single<VideoPlayerService> { Proxy.newProxyInstance(javaClass.classLoader, arrayOf(VideoPlayerService::class.java)) { _, _, _ -> null } as VideoPlayerService }
        })
        val scenario = ActivityScenario.launch(StartupActivity::class.java)
        click(hasText("Get started"))
        compose.onNodeWithTag("phone").performTextInput("7000000001") // a shared (virtual) number: no code is sent
        click(hasTestTag("next")) // checks the number and asks the account's status
        click(hasTestTag("next")) // a new account: on to the details
        click(hasText("Details child"))
        click(isButton)
        compose.onNodeWithTag("firstName").performTextInput("Ada")
        compose.onNodeWithTag("lastName").performTextInput("Obi")
        click(hasTestTag("grade"))
        click(hasText("JSS 1"))
        click(hasTestTag("next"))
        compose.onNodeWithTag("parentsName").performTextInput("Ngozi Obi")
        compose.onNodeWithTag("parentsPhone").performTextInput("8030000000")
        click(hasTestTag("next"))
        compose.onNode(hasSetTextAction()).performTextInput("secret12")
        click(isButton) // the shared password step
        click(isButton) // the avatar
        click(hasContentDescription("avatar")) // the first of the server's avatars
        click(hasTestTag("saveAvatar"))
        compose.waitUntil(15_000) { compose.onAllNodes(isButton).fetchSemanticsNodes().size == 2 }
        compose.onAllNodes(isButton)[1].performClick() // registers
        var next: android.content.Intent? = null
        compose.waitUntil(15_000) { scenario.onActivity { next = shadowOf(it).nextStartedActivity }; next != null }
        assertEquals("com.garsarel.controllers.dashboard.DashboardActivity", next!!.component!!.className)
        val learner = Backend.server.store.learners.values.single()
        assertEquals("Ada", learner["firstname"])
        assertEquals("Ngozi Obi", learner["parent_name"])
        assertNotNull(learner["avatar_updated_at"]) // the server dates only a chosen avatar
    }

    // a button of the form (the top bar's back arrow is "backIcon")
    private val isButton = SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button) and !hasContentDescription("backIcon")
    private fun hasTestTag(tag: String) = androidx.compose.ui.test.hasTestTag(tag)

    /** Waits until [matcher] shows (the screens load over the network) and taps its first node. */
    private fun click(matcher: SemanticsMatcher) {
        compose.waitUntil(15_000) { compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(matcher).onFirst().performClick()
        Backend.pastTapGuard()
    }
}
