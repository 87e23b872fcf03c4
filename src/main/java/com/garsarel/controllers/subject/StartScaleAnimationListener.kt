/*
 * An animation listener that runs the supplied callback as soon as the animation starts, not when
 * it ends.
 */
package com.garsarel.controllers.subject

import android.view.animation.Animation

import com.garsarel.util.AnimationListenerAdapter

internal class StartScaleAnimationListener(
    private val endCallback: () -> Unit,
    private val activity: SubjectActivity
) : AnimationListenerAdapter() {
    override fun onAnimationStart(animation: Animation?) {
        endCallback.invoke()
    }

    override fun onAnimationEnd(animation: Animation?) {
        // When the animation finishes, the activity's stored scale is set to 1.5.
        activity.currentScale = 1.5f
    }
}
