package com.garsarel.controllers.customViews

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Adds nothing to FrameLayout, and attrs has no default.
 */
class VideoContainer(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
}
