/*
 * Builds a FileWrapper from the Robolectric application's context and assets, and writes test
 * files into a TemporaryFolder. The tests pin the extension order used to find a preloaded image
 * from its base path, and what isFileEmpty reports for empty, filled and absent files.
 */
package com.garsarel.util

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** Preloaded content on a card: its images and its content file. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FileWrapperTest {

    @get:Rule val card = TemporaryFolder()

    /**
     * Lazy, so the wrapper is built when a test first uses it, not when the test class is
     * constructed.
     */
    private val wrapper by lazy {
        val app = ApplicationProvider.getApplicationContext<Application>()
        FileWrapper(app, app.assets)
    }

    /**
     * The default text is empty, so file(name) alone creates an empty file.
     */
    private fun file(name: String, text: String = "") = File(card.root, name).apply { writeText(text) }

    @Test
    fun preloadedImageTakesSvgThenPngThenJpg() {
        listOf("both.png", "both.jpg", "all.jpg", "all.svg", "all.png", "photo.jpg").forEach { file(it) }
        val base = card.root.path
        // "both" has png and jpg, and png is chosen. "all" has all three, and svg is chosen.
        // "photo" has only jpg.
        assertEquals("$base/both.png", wrapper.addFileExtensionToPreloadedImage("$base/both"))
        assertEquals("$base/all.svg", wrapper.addFileExtensionToPreloadedImage("$base/all"))
        assertEquals("$base/photo.jpg", wrapper.addFileExtensionToPreloadedImage("$base/photo"))
        // A base with no file under any of the three extensions gives an empty result.
        assertEquals("", wrapper.addFileExtensionToPreloadedImage("$base/missing"))
    }

    @Test
    fun contentFileIsEmptyOnlyWhenItHasNoLine() {
        assertTrue(wrapper.isFileEmpty(file("empty.json")))
        assertFalse(wrapper.isFileEmpty(file("content.json", "{\"grades\":[]}")))
        // A file that does not exist is not reported as empty.
        assertFalse(wrapper.isFileEmpty(File(card.root, "absent.json")))
    }
}
