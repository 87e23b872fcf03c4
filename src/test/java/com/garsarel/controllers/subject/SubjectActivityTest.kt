package com.garsarel.controllers.subject

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garsarel.Backend
import com.garsarel.R
import com.garsarel.controllers.app
import com.garsarel.controllers.await
import com.garsarel.controllers.customViews.ClipConstraintLayout
import com.garsarel.controllers.mapper.SubjectMapper
import com.garsarel.controllers.openMaths
import com.garsarel.controllers.subject.topics.TopicsFragment
import com.garsarel.controllers.subject.videos.VideoFragment
import com.garsarel.controllers.subject.videos.adapter.VideoAdapter
import com.garsarel.controllers.subject.videos.adapter.VideoChapterAdapter
import com.garsarel.data.uiModel.UiQuest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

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

    /** Job 20: on the subject's videos page, a lesson the learner (unpaid) can't play shows the lock, not the play icon. */
    @Test
    fun aLockedLessonShowsTheLockOnTheVideosPage() {
        val subject = openMaths(501).second
        subject.binding!!.vpSubject.currentItem = 1
        val chapters = subject.supportFragmentManager.await { f: VideoFragment -> f.binding?.rvVideoList }
        val row = Backend.waitFor {
            shown(chapters).map { (it as VideoChapterAdapter.VideoChapterViewHolder).binding.rvQuestList }.flatMap(::shown)
                .map { it as VideoAdapter.VideoViewHolder }.firstOrNull { it.binding.tvVideoName.text.toString() == "Halves and Quarters" }
        }
        Backend.waitFor { row.binding.ivPlayIcon.drawable?.let { shadowOf(it).createdFromResId }?.takeIf { it == R.drawable.ic_lock } }
    }

    /** Job 20: the subject screen turned (the activity recreated) still has its pages as the fragments it shows. */
    @Test
    fun turnedSubjectKeepsItsShownPages() {
        Backend.login()
        val shown = Robolectric.buildActivity(SubjectActivity::class.java, SubjectActivity.getIntent(app, 11, "maths", "Mathematics")).setup()
        Backend.waitFor { shown.get().supportFragmentManager.fragments.firstOrNull { it is TopicsFragment } }
        val screen = shown.recreate().get()
        val pages = Backend.waitFor { screen.binding?.vpSubject?.adapter as? SubjectPagerAdapter }
        Backend.waitFor { screen.supportFragmentManager.fragments.firstOrNull { it is TopicsFragment && it.isResumed } }
        assertTrue(pages.fragments[0].isAdded)
    }

    /** Job 20: opening a chapter, the transition's circle starts over the whole screen and reveals it as it shrinks. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun chapterTransitionCircleStartsOverTheScreen() {
        val layout = redSquare()
        layout.startCircleAnimation(50, 50, 700)
        assertEquals(Color.TRANSPARENT, drawn(layout).getPixel(50, 50))
    }

    /** Job 20: opening a chapter, the transition's screen is wiped away upwards before the chapter opens. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun chapterTransitionRectUpWipesTheScreen() {
        val layout = redSquare()
        var ended = false
        layout.startRectUpAnimation(900) { ended = true }
        Backend.waitFor { ended.takeIf { it } }
        assertEquals(Color.TRANSPARENT, drawn(layout).getPixel(50, 90))
    }

    /** A 100 px square transition layout filled by a red view. */
    private fun redSquare() = ClipConstraintLayout(app, Robolectric.buildAttributeSet().build()).apply {
        addView(View(app).apply { setBackgroundColor(Color.RED) }, ViewGroup.LayoutParams(100, 100))
        val exactly = View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY)
        measure(exactly, exactly)
        layout(0, 0, 100, 100)
    }

    /** The rows of [list], laid out as on a phone's screen. */
    private fun shown(list: RecyclerView) = list.run { measure(0, 0); layout(0, 0, 1080, 5000); (0 until childCount).map { getChildViewHolder(getChildAt(it)) } }

    private fun drawn(view: View) = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
}
