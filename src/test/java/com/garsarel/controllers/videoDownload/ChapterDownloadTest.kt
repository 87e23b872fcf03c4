package com.garsarel.controllers.videoDownload

import android.Manifest
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garsarel.Backend
import com.garsarel.R
import com.garsarel.controllers.openMaths
import com.garsarel.controllers.subject.SubjectBundle
import com.garsarel.controllers.subject.SubjectMainActivity
import com.garsarel.controllers.subject.adapter.ChaptersAdapter
import com.tonyodev.fetch2.Status
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import stub.server.Files

@RunWith(AndroidJUnit4::class)
class ChapterDownloadTest {
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    /** A paying learner (storage access granted) taps the download button of the subject's first chapter; its row once the download ends. */
    private fun downloadFirstChapter(): ChaptersAdapter {
        val mobile = "80" + (10_000_000..99_999_999).random()
        Backend.server.setPaid(mobile, true)
        for (v in listOf("lesson501", "lesson502")) Files.put("lessons/$v/package/Manifest.mpd", "<MPD/>".toByteArray())
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO)
        openMaths(502, Backend.login(mobile))
        val main = Backend.open(SubjectMainActivity::class.java,
            Intent(app, SubjectMainActivity::class.java).putExtra(SubjectMainActivity.ARGS_PARAMS, SubjectBundle(11, "maths", "Mathematics")))
        val chapters = Backend.waitFor { main.findViewById<RecyclerView>(R.id.chapters_rv)?.takeIf { it.childCount > 0 } }
        chapters.getChildAt(0).findViewById<View>(R.id.download_action_container).performClick()
        // the screen rebuilds its adapter when the subject's data comes again: the row is read from the current one
        return Backend.waitFor { (chapters.adapter as ChaptersAdapter).takeIf { it.currentList.first().downloadStatus == Status.COMPLETED } }
    }

    /** Job 36: the chapter's download ends as completed at 100% and its lesson video is stored in the app's video folder; then job 37: My downloads lists it under its subject (one download: a second one in the same process would repeat the first). */
    @Test
    fun chapterDownloadCompletesAndIsListedInMyDownloads() {
        val row = downloadFirstChapter().currentList.first()
        assertEquals("Whole Numbers" to 100, row.name to row.downloadProgress)
        assertTrue(File(app.getDir(".garsaRelVideos", 0), "Manifest.mpd").isFile)
        val downloads = Backend.open(DownloadedLessonsActivity::class.java)
        Backend.waitFor { Backend.texts(downloads.window.decorView).takeIf { "Whole Numbers" in it && "Mathematics" in it } }
    }

    /** Job 36 offline: the download button opens the sheet that asks for a connection, and back closes that sheet, not the subject. */
    @Test
    fun offlineDownloadSheetClosesOnBack() {
        openMaths(502, Backend.login())
        val main = Backend.open(SubjectMainActivity::class.java,
            Intent(app, SubjectMainActivity::class.java).putExtra(SubjectMainActivity.ARGS_PARAMS, SubjectBundle(11, "maths", "Mathematics")))
        val chapters = Backend.waitFor { main.findViewById<RecyclerView>(R.id.chapters_rv)?.takeIf { it.childCount > 0 } }
        val content = main.findViewById<ViewGroup>(android.R.id.content)
        val views = content.childCount
        main.isInternetConnected = false
        chapters.getChildAt(0).findViewById<View>(R.id.download_action_container).performClick()
        Backend.waitFor { (content.childCount > views).takeIf { it } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        main.onBackPressedDispatcher.onBackPressed()
        Backend.waitFor(5_000) { (content.childCount == views).takeIf { it } }
        assertFalse(main.isFinishing)
    }
}
