// Stand-in for the Branovex player SDK (not served): the view the DRM player draws into, with its controller.
package com.branovex.android.player

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class PlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val playerController = PlayerController()

    var scalingMode: Int = 0
        private set

    fun setScalingMode(mode: Int) {
        scalingMode = mode
        requestLayout()
    }

    /** Ties the player to the activity's lifecycle. */
    val lifecycleDelegate = LifecycleDelegate()

    inner class LifecycleDelegate {
        fun start(activity: Activity) {}
        fun resume() {
            playerController.play()
        }
        fun releasePlayer(keepState: Boolean) {
            playerController.release()
        }
    }
}
