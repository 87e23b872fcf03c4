// Stand-in for the Branovex player UI (not served): the playback controls over a PlayerView; shows the app's control layout.
package com.branovex.sdk.playerui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.branovex.android.player.PlayerView

class PlayerControllerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var playerView: PlayerView? = null

    init {
        val layout = resources.getIdentifier(CONTROL_LAYOUT, "layout", context.packageName)
        if (layout != 0) LayoutInflater.from(context).inflate(layout, this, true)
    }

    val visibilityController = VisibilityController()

    fun bind(playerView: PlayerView) {
        this.playerView = playerView
    }

    fun unbind() {
        playerView = null
    }

    inner class VisibilityController {
        fun show(animate: Boolean) {
            visibility = View.VISIBLE
        }

        fun hide(animate: Boolean) {
            visibility = View.GONE
        }
    }

    private companion object {
        const val CONTROL_LAYOUT = "video_playback_control_view"
    }
}
