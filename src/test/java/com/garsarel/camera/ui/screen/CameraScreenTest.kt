package com.garsarel.camera.ui.screen

import android.Manifest
import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import com.garsarel.Backend
import com.garsarel.R
import com.garsarel.ask.data.di.NetworkModule
import com.garsarel.ask.data.domain.DeleteImageUseCaseImpl
import com.garsarel.ask.data.domain.UploadImageUseCaseImpl
import com.garsarel.ask.data.repository.ChatRepositoryImpl
import com.garsarel.camera.ui.utils.ImageCropHandler
import com.garsarel.sdk.sp.KeyValueStoreImpl
import com.garsarel.sdk.sp.PreferenceHelper
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AnalyticsTracker

/**
 * Job 53, a question photographed for the AI: the camera screen ("camera_base", opened from the ask
 * chat) takes a picture (no camera device here: the stand-in image source), the learner keeps it,
 * it is cut out and sent to be read, and the text read is accepted and handed back to the chat.
 * Nothing hosts the Compose ask tab (see README), so the screen is shown as its graph shows it, with
 * its view model built on the ask data layer as the ask Hilt modules build it.
 */
@RunWith(RobolectricTestRunner::class)
class CameraScreenTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun pictureTakenIsReadAndTheTextGoesBackToTheChat() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(context).grantPermissions(Manifest.permission.CAMERA)
        val token = Backend.registeredLearner("80" + (10_000_000..99_999_999).random(), "secret12")
        val sp = PreferenceHelper(context, KeyValueStoreImpl(context), Json { ignoreUnknownKeys = true })
        // the ask tab's sign-in to the tutor service keeps its token
        sp.keyValueStore.putString("ask_token", Backend.call("/api/auth/validate-login", mapOf("auth_token" to token)).get("token").asString)
        val service = NetworkModule.askApiService(NetworkModule.provideAskRetrofitClient(
            NetworkModule.provideOkHttpClient(sp, NetworkModule.provideLoggingInterceptor()), NetworkModule.provideConverterFactory()))
        val chats = ChatRepositoryImpl(service, sp)
        val analytics = object : AnalyticsTracker {
            override fun identify(userId: String, properties: Map<String, Any?>) {}
            override fun track(eventName: String, params: Map<String, Any?>) {}
            override fun trackEvent(eventName: String, params: Map<String, Any?>) {}
            override fun trackScreen(screenName: String, params: Map<String, Any?>) {}
            override fun trackUserEvent(eventName: String, params: Map<String, Any?>) {}
            override fun logPageView(eventName: String, params: Map<String, Any?>) {}
        }
        val vm = CameraViewModel(ImageCropHandler(context), UploadImageUseCaseImpl(chats), DeleteImageUseCaseImpl(chats), analytics, null)
        var result: Pair<String, String>? = null
        val done = context.getString(R.string.camera_done_button)

        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            CameraScreens.CameraScreen(rememberNavController(), vm, onBack = {}, onResult = { text, id -> result = text to id })
        }
        Backend.pastTapGuard()
        compose.onNodeWithText(done).performClick() // the shutter
        Backend.waitFor { vm.screenState.value.bitmap }
        Backend.pastTapGuard()
        compose.onNodeWithText(done).performClick() // keep the picture: cut out and sent
        val read = Backend.waitFor { vm.screenState.value.uploadedImageData }
        compose.onNodeWithText(read.text).assertExists()
        Backend.pastTapGuard()
        compose.onNodeWithText(done).performClick() // accept the text read
        Backend.waitFor { result }

        assertEquals(read.text to read.imageId, result)
        assertEquals(read.text, Backend.server.store.images[read.imageId]!!["text"])
    }
}
