package com.garsarel.controllers.videoPlayback

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garsarel.Backend
import com.garsarel.R
import com.garsarel.controllers.subject.SubjectActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class FreeVideoPlaybackActivityTest {

    /** Job 24: in a free lesson's player the learner taps like; the like is stored for the lesson and a second tap takes it back. */
    @Test
    fun likingALessonStoresTheLike() {
        Backend.login()
        val context = ApplicationProvider.getApplicationContext<Context>()
        val subject = Backend.open(SubjectActivity::class.java, SubjectActivity.getIntent(context, 11, "maths", "Mathematics"))
        val lesson = Backend.waitFor { runBlocking { subject.repo.fetchUiLesson(501) } }
        val player = Backend.open(FreeVideoPlaybackActivity::class.java,
            FreeVideoPlaybackActivity.getIntent(context, lesson, context.getString(R.string.next), R.drawable.bg_btn_onboarding_next, "Quest"))
        fun liked(): Boolean? { var state: Boolean? = null; subject.repo.getLastLikeDislike(501, { state = it }, {}); return Backend.waitFor { state } }
        val like = player.findViewById<android.view.View>(R.id.iv_like_dislike)
        Backend.waitFor { like.hasOnClickListeners().takeIf { it } }
        like.performClick()
        Backend.waitFor { liked()?.takeIf { it } }
        Backend.pastTapGuard()
        like.performClick()
        Backend.waitFor { liked()?.takeIf { !it } }
    }
}
