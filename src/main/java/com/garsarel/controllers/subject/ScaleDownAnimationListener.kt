/*
 * Sets the activity's current scale back to 1.0 when the animation it listens to ends.
 */
package com.garsarel.controllers.subject

import android.view.animation.Animation

import com.garsarel.util.AnimationListenerAdapter

class ScaleDownAnimationListener(
    private val activity: SubjectActivity
) : AnimationListenerAdapter() {
    override fun onAnimationEnd(p0: Animation?) {
        activity.currentScale = 1.0f
    }
}
