package com.garsarel.onboarding

import androidx.compose.ui.test.assertTextContains
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garsarel.Backend
import com.garsarel.onboarding.ui.StartupActivity
import com.garsarel.sdk.api.VideoPlayerService
import com.garsarel.sdk.di.DiContainer
import java.lang.reflect.Proxy
import org.koin.dsl.module
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** Job 8: the Compose onboarding from StartupActivity (smoke: intro, then the phone step). */
@RunWith(AndroidJUnit4::class)
class StartupActivityTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun introThenPhone() {
        Backend.server
        // no Cronet provider under the JVM: the sdk's video service (built with its API client) is a plain stand-in
        DiContainer.instance().modules(module {
            single<VideoPlayerService> { Proxy.newProxyInstance(javaClass.classLoader, arrayOf(VideoPlayerService::class.java)) { _, _, _ -> null } as VideoPlayerService }
        })
        ActivityScenario.launch(StartupActivity::class.java)
        compose.waitUntil(15_000) { compose.onAllNodesWithTextCount("Get started") > 0 }
        compose.onNodeWithText("Get started").performClick()
        compose.waitUntil(15_000) { runCatching { compose.onNodeWithTag("phone").assertExists() }.isSuccess }
        compose.onNodeWithTag("phone").performTextInput("7000000001")
        compose.onNodeWithTag("phone").assertTextContains("7000000001")
    }

    private fun androidx.compose.ui.test.junit4.ComposeTestRule.onAllNodesWithTextCount(text: String) =
        onAllNodes(androidx.compose.ui.test.hasText(text)).fetchSemanticsNodes().size
}
