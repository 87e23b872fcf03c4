package com.garsarel.controllers

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garsarel.Backend
import com.garsarel.R
import com.garsarel.controllers.authentication.otpScreenFor
import com.garsarel.controllers.dashboard.DashboardActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class TappableViewsTest {
    /** Draws [screen] as a phone does: each shown view under it that takes a tap but measures 0 or, an image control, has no image. */
    private fun unreachable(screen: Activity): List<String> {
        val root = Backend.waitFor { screen.window.decorView.takeIf { it.width > 0 } }
        root.draw(Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)))
        fun under(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { under(v.getChildAt(it)) } else emptyList()
        return under(root).filter { it.isShown && it.hasOnClickListeners() && (it.width == 0 || it.height == 0 || it is ImageView && it.drawable == null) }
            .map { "${screen.javaClass.simpleName}: ${if (it.id > 0) it.resources.getResourceEntryName(it.id) else it.javaClass.simpleName} ${it.width}x${it.height}" }
    }

    /** A learner can see and reach every control of the OTP screen, the home and a free lesson's player (stream ready, controls shown). */
    @Test
    fun everyControlShowsAndHasSize() {
        val (otp) = otpScreenFor("8012345678")
        val (learner, home) = loggedInOn(DashboardActivity::class.java)
        Backend.waitFor { home.findViewById<View>(R.id.rv_subject_list) }
        val (_, _, lesson) = openMaths(501, learner)
        putStream(lesson)
        val player = playFree(lesson)
        val view = player.findViewById<PlayerView>(R.id.se_player_view)
        Backend.waitFor { view.player?.takeIf { it.playbackState == Player.STATE_READY || it.playbackState == Player.STATE_ENDED } }
        // play and pause load their images from the theme's URLs: both have them once they have arrived
        Backend.waitFor { listOf(R.id.exo_play, R.id.exo_pause).mapNotNull { view.findViewById<ImageView>(it).drawable }.takeIf { it.size == 2 } }
        view.showController()
        assertEquals(emptyList<String>(), unreachable(otp) + unreachable(home) + unreachable(player))
    }
}
