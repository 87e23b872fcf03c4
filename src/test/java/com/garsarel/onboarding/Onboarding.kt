package com.garsarel.onboarding

import android.content.Intent
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import com.garsarel.Backend
import com.garsarel.onboarding.ui.StartupActivity
import com.garsarel.sdk.api.VideoPlayerService
import com.garsarel.sdk.di.DiContainer
import java.lang.reflect.Proxy
import kotlinx.coroutines.test.StandardTestDispatcher
import org.koin.dsl.module
import org.robolectric.Shadows.shadowOf

/**
 * The rule for these tests. The screens' coroutines resume through the test clock on the main
 * thread, as AndroidUiDispatcher resumes them in the app; the rule's default, an unconfined
 * dispatcher, resumes them on the network's thread, where navigating fails.
 */
@OptIn(ExperimentalTestApi::class)
fun onboardingRule() = createEmptyComposeRule(StandardTestDispatcher())

/** The Compose start driven as a user drives it (job 8's tests). */
class Onboarding(private val compose: ComposeTestRule) {
    private val scenario: ActivityScenario<StartupActivity>

    init {
        Backend.server
        // no Cronet provider under the JVM: the sdk's video service (built with its API client) is a plain stand-in
        DiContainer.instance().modules(module {
            single<VideoPlayerService> { Proxy.newProxyInstance(javaClass.classLoader, arrayOf(VideoPlayerService::class.java)) { _, _, _ -> null } as VideoPlayerService }
        })
        scenario = ActivityScenario.launch(StartupActivity::class.java)
    }

    /** Waits until [matcher] shows (the screens load over the network) and taps its first node. */
    fun click(matcher: SemanticsMatcher) {
        compose.waitUntil(15_000) { compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(matcher).onFirst().performClick()
        settle()
    }

    /** Lets the app run past the tap guard's 700 ms as it runs while the user waits: its frames, main thread and network. */
    private fun settle() {
        val end = System.currentTimeMillis() + 700
        while (System.currentTimeMillis() < end) {
            compose.mainClock.advanceTimeByFrame()
            compose.waitForIdle()
            Thread.sleep(10)
        }
    }

    /** From the intro, on to the phone step. */
    fun getStarted() = click(hasText("Get started"))

    /** Gives the phone step [number] and goes on (the app checks it and asks the account's status). */
    fun enterPhone(number: String) {
        compose.onNodeWithTag("phone").performTextInput(number)
        click(hasTestTag("next"))
    }

    /** The activity that the onboarding started when it left. */
    fun nextStarted(): Intent {
        var next: Intent? = null
        compose.waitUntil(15_000) { scenario.onActivity { next = shadowOf(it).nextStartedActivity }; next != null }
        return next!!
    }

    /** What the app starts next while its frames run on (null: nothing). */
    fun startedLater(): Intent? {
        settle()
        var next: Intent? = null
        scenario.onActivity { next = shadowOf(it).nextStartedActivity }
        return next
    }
}
