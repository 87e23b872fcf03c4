/*
 * Animates a text view in or out by scaling it from its top centre over 500 ms, then runs an
 * optional callback when the animation ends.
 */
package com.garsarel.controllers.customViews.journeyAnimation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.OvershootInterpolator
import androidx.appcompat.widget.AppCompatTextView

open class EndPointView(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    fun show(lambda: (() -> Unit)? = null) {
        animateScales(true, lambda)
    }

    fun hide(lambda: (() -> Unit)? = null) {
        animateScales(false, lambda)
    }

    private fun animateScales(show: Boolean, lambda: (() -> Unit)? = null) {
        val start: Float
        val end: Float

        if (show) {
            start = 0f
            end = 1f
        } else {
            start = 1f
            end = 0f
        }

        // Set pivotY and pivotX
        pivotX = (width / 2).toFloat()
        // Scaling pivots at the top centre. width is read at call time, so the view should already
        // be laid out.
        pivotY = 0f

        // A new animator is started on each call, and its update listener writes the same value to
        // both axes.
        ValueAnimator.ofFloat(start, end).apply {
            addUpdateListener {
                val progress = it.animatedValue as Float
                scaleX = progress
                scaleY = progress
            }
            duration = 500
            if (show) {
                // The overshoot is used only when showing, so the scale briefly passes 1 before
                // settling; hiding runs with the default interpolator.
                interpolator = OvershootInterpolator(1f)
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    if (lambda != null) {
                        lambda.invoke()
                    }
                }
            })
        }.also {
            it.start()
        }
    }
}
