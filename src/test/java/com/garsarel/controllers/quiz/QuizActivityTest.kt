package com.garsarel.controllers.quiz

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garsarel.Backend
import com.garsarel.R
import com.garsarel.controllers.quest.QuestCompleteActivity
import com.garsarel.controllers.subject.SubjectActivity
import com.garsarel.databinding.ActivityQuizBinding
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class QuizActivityTest {

    /** Job 25: after a lesson the learner answers its quiz, question by question; the answers go to the backend and the learner goes on to the quest's completion screen. */
    @Test
    fun answeringTheLessonQuizEndsInQuestComplete() {
        val learner = Backend.login()
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val subject = Backend.open(SubjectActivity::class.java, SubjectActivity.getIntent(context, 11, "maths", "Mathematics"))
        val lesson = Backend.waitFor { runBlocking { subject.repo.fetchUiLesson(502) } }
        val quiz = Backend.open(QuizActivity::class.java, QuizActivity.getIntent(context, lesson))
        val view = quiz.binding!!.questionView.binding
        val next = Backend.waitFor {
            shadowOf(quiz).nextStartedActivity ?: run {
                val submit = view.btnSubmit.text == context.getString(R.string.submit)
                if (submit && !view.btnSubmit.isEnabled && view.llOptions.childCount > 1) view.llOptions.getChildAt(1).performClick()
                else if (submit && view.btnSubmit.isEnabled) view.btnSubmit.performClick()
                else if (view.btnSubmit.isEnabled) view.btnSubmit.performClick()
                null
            }
        }
        assertEquals(QuestCompleteActivity::class.java.name, next.component?.className)
        assertEquals(1, Backend.server.store.progress[learner.id]?.get("quizzes")?.size)
    }
}
