/*
 * Drives the preload path end to end. The receiver's started intent is relaunched as
 * PretechActivity, pointed at the stub server. The learner types a token, picks a grade and starts
 * its download. The test then waits on the view model's per-grade status map. The stub's files are
 * put in place before anything starts, because the download reads them during the run.
 */
package com.garsarel.pretech

import android.app.Application
import android.content.Intent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garsarel.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import stub.server.Files
import unnamed.AssetDownloadStatus
import java.io.File

/** Jobs 41 and 38: the preload broadcast opens PretechActivity, which downloads a whole grade from the box. */
@RunWith(AndroidJUnit4::class)
class PretechActivityTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun receiverOpensPretechAndAGradeDownloads() {
        val box = Backend.server.baseUrl
        // Five lesson archives with ids 501 to 505 are served. Later the test checks the first and
        // the last of them on disk.
        for (id in 501..505) Files.put("lessons/lesson$id.zip", "video of lesson $id".toByteArray())
        Files.put("lesson-501.png", byteArrayOf(1, 2, 3))
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The receiver gets an empty Intent, and only the activity it starts is examined.
        PretechReceiver().onReceive(app, Intent())
        val started = shadowOf(app).nextStartedActivity
        assertEquals(PretechActivity::class.java.name, started.component!!.className)
        // The intent the receiver started is reused, so the launch is the one it asked for, with
        // only the box address added.
        started.putExtra("pretech_url", box) // the box on this machine
        val scenario = ActivityScenario.launch<PretechActivity>(started)

        compose.onNodeWithText("App token").performTextInput("token-1")
        compose.onNodeWithText("Submit").performClick()
        compose.onNodeWithText("Grade 00").performClick()
        // The grade row appears only after the grade is chosen, so this waits up to 15 seconds for
        // it.
        compose.waitUntil(15_000) { compose.onAllNodes(hasText("JSS 1")).fetchSemanticsNodes().isNotEmpty() }
        // This taps the first row's download button, and the wait below checks the status of "JSS
        // 1".
        compose.onAllNodesWithContentDescription("Start Download")[0].performClick()

        lateinit var viewModel: PretechViewModel
        scenario.onActivity {
            // The provider uses the activity as its store and the activity's factory. It therefore
            // returns the view model the screen already holds, whose statuses change as the
            // download runs.
            viewModel = ViewModelProvider(it, PretechViewModelProviderFactory(it.factory, viewModelConfig(box)))[PretechViewModel::class.java]
        }
        compose.waitUntil(30_000) { viewModel.downloadStatuses["JSS 1"] == AssetDownloadStatus.Completed }
        val lesson = File(app.filesDir, "garsaRelPreloadedData/download-lesson/501")
        // The stored lesson must differ from the served bytes, since the download writes it
        // encrypted.
        assertFalse(lesson.readBytes().contentEquals("video of lesson 501".toByteArray())) // stored encrypted
        assert(File(app.filesDir, "garsaRelPreloadedData/download-lesson/505").length() > 0)
        // The image is expected byte for byte as served, so images are stored without encryption.
        assert(File(app.filesDir, "preloaded_images/lessons/lesson-501.png").readBytes().contentEquals(byteArrayOf(1, 2, 3)))
    }

    private fun viewModelConfig(box: String) = PretechConfig(box, "token-1", "4")
}
