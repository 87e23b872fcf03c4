package com.garsarel.controllers.subject

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garsarel.Backend
import com.garsarel.controllers.openMaths
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class SubjectActivityTest {

    /** Job 20: a logged-in learner opens a subject and sees its chapters with their topics from the grade's content. */
    @Test
    fun subjectShowsItsChaptersAndTopics() {
        val root = openMaths(501).second.window.decorView
        Backend.waitFor { Backend.texts(root).takeIf { "1. Whole Numbers" in it && "Place Value" in it && "2. Fractions" in it && "Simple Fractions" in it } }
    }
}
