/*
 * Checks that setLessonCount picks between two string resources by count. The expected text is
 * built from the same resources, so changes to their wording don't affect the test.
 */
package com.garsarel.util

import androidx.test.core.app.ApplicationProvider
import android.app.Application
import android.content.Context
import com.garsarel.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourceHelperTest {

    @Test
    fun lessonCountUsesSingularLabelBelowTwoAndPluralFromTwo() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val helper = ResourceHelper(context)
        assertEquals(context.getString(R.string.single_lesson_count_label, 1), helper.setLessonCount(1))
        // A count of 0 also takes the singular label, so the rule is "below two", not "exactly
        // one".
        assertEquals(context.getString(R.string.single_lesson_count_label, 0), helper.setLessonCount(0))
        // Two is the first count that takes the plural label.
        assertEquals(context.getString(R.string.multiple_lesson_count_label, 2), helper.setLessonCount(2))
    }
}
