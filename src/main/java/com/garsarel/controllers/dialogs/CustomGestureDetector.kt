/*
 * Lets a group of views be dragged down together by a scroll gesture, then on release either
 * slides them back to their starting Y or slides them off the bottom and dismisses the dialog.
 * Start positions are read once, at construction, into originalYs, and the first view serves as
 * the reference for limits and thresholds. consumeTouch shares state between the release animation
 * and onScroll, so dragging is ignored until that animation ends. onActionUp is not a
 * GestureDetector callback, so the owner must call it when the finger lifts.
 */
package com.garsarel.controllers.dialogs

import android.animation.Animator
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

import com.garsarel.util.Commons

class CustomGestureDetector(
    private val dialog: BaseBottomSheetDialog,
    private val views: List<View>
) : GestureDetector.SimpleOnGestureListener() {

    /**
     * Index-aligned with views: originalYs[i] is the y of views[i] at construction.
     */
    private val originalYs = mutableListOf<Float>()

    /**
     * Lazy, so the screen is measured on first use rather than during construction.
     */
    private val totalHeight by lazy {
        Commons.getScreenDimension(views[0].context).second
    }

    private var consumeTouch = false

    init {
        views.forEach {
            originalYs.add(it.y)
        }
    }


    fun onActionUp() {
        // Snap back if dragged less than halfway to the bottom, otherwise slide out and dismiss
        val shouldGoUp = originalYs[0] + (totalHeight - originalYs[0]) / 2 > views[0].y
        consumeTouch = true
        val animationListener = object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                consumeTouch = false
                if (!shouldGoUp) dialog.dismiss()
            }

            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
        }

        // Only the last view gets the listener, so the reset and dismiss run once; every view uses
        // the same 100 ms duration.
        views.forEachIndexed { index, view ->
            view.animate()
                .y(if (shouldGoUp) originalYs[index] else totalHeight.toFloat())
                .setDuration(100)
                .setListener(
                    if (index == views.size - 1) {
                        animationListener
                    } else {
                        null
                    }
                )
                .start()
        }
    }

    override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        if (e2.action == MotionEvent.ACTION_MOVE && !consumeTouch) {
            // Views may only be dragged down from their original position
            if (views[0].y - distanceY >= originalYs[0]) {
                views.forEach {
                    // distanceY is negative when the finger moves down, so subtracting it moves
                    // the views down.
                    it.animate().y(it.y - distanceY).setDuration(0).start()
                }
            }
        }

        return super.onScroll(e1, e2, distanceX, distanceY)
    }

}
