package com.garsarel.controllers.customViews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * Holds one video view at a time, filling the container; attrs has no default.
 */
class VideoContainer(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    fun addVideoView(videoView: View) {
        removeAllViews()
        (videoView.parent as? android.view.ViewGroup)?.removeView(videoView)
        addView(videoView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun removeVideoView() {
        removeAllViews()
    }
}
