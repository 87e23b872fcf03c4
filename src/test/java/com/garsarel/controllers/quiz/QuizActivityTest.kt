package com.garsarel.controllers.quiz

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garsarel.Backend
import com.garsarel.controllers.answerStep
import com.garsarel.controllers.app
import com.garsarel.controllers.openMaths
import com.garsarel.controllers.quest.QuestCompleteActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class QuizActivityTest {

    /** Job 25: after a lesson the learner answers its quiz, question by question; the answers go to the backend and the learner goes on to the quest's completion screen. */
    @Test
    fun answeringTheLessonQuizEndsInQuestComplete() {
        val (learner, _, lesson) = openMaths(502)
        val quiz = Backend.open(QuizActivity::class.java, QuizActivity.getIntent(app, lesson))
        val next = Backend.waitFor { shadowOf(quiz).nextStartedActivity ?: run { answerStep(quiz.binding!!.questionView); null } }
        assertEquals(QuestCompleteActivity::class.java.name, next.component?.className)
        assertEquals(1, Backend.server.store.progress[learner.id]?.get("quizzes")?.size)
    }
}
