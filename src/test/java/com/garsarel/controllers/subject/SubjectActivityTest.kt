package com.garsarel.controllers.subject

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garsarel.Backend
import com.garsarel.controllers.mapper.SubjectMapper
import com.garsarel.controllers.openMaths
import com.garsarel.data.uiModel.UiQuest
import org.junit.Assert.assertEquals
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

    /** Job 20: the quest a subject offers to resume keeps its own name and id when the shared mapper maps another subject's quest after it. */
    @Test
    fun aResumedQuestKeepsItsDataWhenAnotherIsMapped() {
        fun quest(id: Long, name: String) = UiQuest(id, 1, name, null, "Q$id", 1, false, null, "", 0f, "maths", 3, 1, false)
        val mapper = SubjectMapper()
        val resumed = mapper.mapQuest(quest(7, "Place Value"), true)
        mapper.mapQuest(quest(8, "Simple Fractions"))
        assertEquals(listOf("Place Value", 7L, true), listOf(resumed.questName, resumed.questId, resumed.shouldResumeLearning))
    }
}
