// Stand-in for the Branovex player UI (not served): a progress bar shown while the bound player prepares or buffers.
package com.branovex.sdk.playerui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar
import com.branovex.android.player.DisplayInfo
import com.branovex.android.player.PlayerController
import com.branovex.android.player.PlayerListener
import com.branovex.android.player.exceptions.BranovexPlayerException

class PlayerControllerProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.progressBarStyle
) : ProgressBar(context, attrs, defStyleAttr) {

    private var controller: PlayerController? = null

    private val listener = object : PlayerListener {
        override fun onPlaybackPositionChanged(position: Long) {}
        override fun onDurationChanged(newDuration: Long) {}
        override fun onDisplayChanged(info: DisplayInfo, changed: Boolean) {}
        override fun onFullyBuffered() {}
        override fun onSeekRangeChanged(seekMin: Long, seekMax: Long) {}
        override fun onSeekTo(newPosition: Long) {}
        override fun onSpeedChanged(newSpeed: Float) {}
        override fun onVideoSizeChanged(width: Int, height: Int, pixelRatio: Float) {}
        override fun onPlayerModelChanged() {}
        override fun onError(error: BranovexPlayerException) {}
        override fun onFatalErrorOccurred(error: BranovexPlayerException) {
            visibility = View.GONE
        }

        override fun onStateChanged(state: PlayerController.State) {
            visibility = if (state == PlayerController.State.Preparing || state == PlayerController.State.Buffering)
                View.VISIBLE else View.GONE
        }
    }

    fun bind(controller: PlayerController) {
        this.controller?.removePlayerListener(listener)
        this.controller = controller
        controller.addPlayerListener(listener)
    }
}
