/*
 * Full-screen overlay that spins an image while work runs and blocks touches to the views beneath
 * it. The layout is inflated and attached during construction. start restarts the endless rotation
 * and shows the overlay, and stop clears the animation and hides it. Calls may repeat in any
 * order, since both clear the running animation first.
 */
package com.garsarel.controllers.customViews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.garsarel.databinding.GlobalProgressBarBinding
import com.garsarel.util.extensions.dpToPixel
import com.garsarel.util.extensions.hide
import com.garsarel.util.extensions.show

/**
 * A global progress bar
 *
 * @param context app context
 * @param attrs attributes
 */
class GlobalProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val binding = GlobalProgressBarBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        elevation = context.dpToPixel(10).toFloat() // a high elevation
        isClickable = true // consume clicks so views below the progress bar cannot be touched
    }

    fun setBackgroundWhite() {
        binding.clGlobalProgressBar.setBackgroundColor(
            ContextCompat.getColor(this.context, android.R.color.transparent)
        )
    }

    /**
     * Starts the progress bar
     */
    fun start() {
        // Clearing first restarts the spin from 0 degrees instead of layering a new animation on a
        // running one.
        binding.ivProgressBar?.clearAnimation()
        binding.ivProgressBar?.startAnimation(rotateAnimation)
        this.show()
    }

    /**
     * Stops the progress bar
     */
    fun stop() {
        binding.ivProgressBar?.clearAnimation()
        this.hide()
    }

    /**
     * Create rotate animation
     */
    private val rotateAnimation =
        RotateAnimation(
            0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            // One full 360 degree turn every 1000 ms around the image's centre, with pivot 0.5 and
            // 0.5 relative to itself, repeated forever at constant speed. This property is
            // initialised after the init block, so init must not use it.
            duration = 1000
            interpolator = LinearInterpolator()
            repeatCount = Animation.INFINITE
        }
}
