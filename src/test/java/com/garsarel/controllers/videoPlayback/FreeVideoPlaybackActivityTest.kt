package com.garsarel.controllers.videoPlayback

import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garsarel.Backend
import com.garsarel.R
import com.garsarel.controllers.openMaths
import com.garsarel.controllers.playFree
import com.garsarel.controllers.putStream
import com.garsarel.controllers.subject.SubjectActivity
import com.garsarel.data.uiModel.UiLesson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class FreeVideoPlaybackActivityTest {
    /** A learner's free lesson 501 (as the subject screen stores it), [before] it opens, and its player. */
    private fun openFreeLesson(before: (UiLesson) -> Unit = {}): Pair<SubjectActivity, FreeVideoPlaybackActivity> {
        val (_, subject, lesson) = openMaths(501)
        before(lesson)
        return subject to playFree(lesson)
    }

    /** Job 24: in a free lesson's player the learner taps like; the like is stored for the lesson and a second tap takes it back. */
    @Test
    fun likingALessonStoresTheLike() {
        val (subject, player) = openFreeLesson()
        fun liked(): Boolean? { var state: Boolean? = null; subject.repo.getLastLikeDislike(501, { state = it }, {}); return Backend.waitFor { state } }
        val like = player.findViewById<ImageView>(R.id.iv_like_dislike)
        // the learner taps once the screen shows the stored state (a tap before it would be overwritten by that state)
        val shown = Backend.waitFor { like.drawable }
        like.performClick()
        Backend.waitFor { liked()?.takeIf { it } }
        // the second tap sends the state the screen has taken in: wait until it shows it (the stored row comes first)
        Backend.waitFor { like.drawable?.takeIf { it !== shown } }
        // a reaction's time is stored to the second and the latest one counts: the second tap comes a second later (past the tap guard too)
        Thread.sleep(1_000)
        like.performClick()
        Backend.waitFor { liked()?.takeIf { !it } }
    }

    /** Job 22: a free lesson streams from the backend's signed URL (through the app's Cronet engine) into the player, which plays it; its play and pause buttons play and stop it. */
    @Test
    fun aFreeLessonStreamsFromTheBackend() {
        var url = ""
        val (_, player) = openFreeLesson { lesson ->
            url = lesson.free_video_url!!
            putStream(lesson)
        }
        val exo = player.findViewById<PlayerView>(R.id.se_player_view).player!!
        // ready, or already through the half second (the host's audio output takes it at once)
        Backend.waitFor { exo.takeIf { it.playbackState == Player.STATE_READY || it.playbackState == Player.STATE_ENDED || it.playerError != null } }
        assertEquals(null, exo.playerError)
        assertEquals(url, exo.currentMediaItem!!.localConfiguration!!.uri.toString())
        // at its end play shows; the learner plays it again from the start (pause shows), pauses (it stops, play shows) and plays it
        val play = player.findViewById<View>(R.id.exo_play)
        val pause = player.findViewById<View>(R.id.exo_pause)
        fun shown() = listOf(exo.playWhenReady && exo.playbackState != Player.STATE_ENDED, play.isVisible, pause.isVisible)
        Backend.waitFor { exo.takeIf { it.playbackState == Player.STATE_ENDED && play.hasOnClickListeners() } }
        assertEquals(listOf(false, true, false), shown())
        play.performClick()
        assertEquals(listOf(true, false, true, 0L), shown() + exo.currentPosition)
        pause.performClick()
        assertEquals(listOf(false, true, false), shown())
        // it stays stopped once the player has settled; play starts it again
        Backend.waitFor { exo.takeIf { it.playbackState != Player.STATE_BUFFERING } }
        assertEquals(listOf(false, true, false), shown())
        play.performClick()
        assertEquals(listOf(true, false, true), shown())
    }
}
