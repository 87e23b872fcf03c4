/*
 * A transition listener that resets the activity's stored scale to 1.0 when the transition starts.
 * It then plays the activity's scale-down animation on the root view. The other four callbacks do
 * nothing.
 */
package com.garsarel.controllers.subject

import android.transition.Transition

internal class ZoomOutTransitionStartListener(private val activity: SubjectActivity) :
    Transition.TransitionListener {
    override fun onTransitionStart(transition: Transition) {
        activity.currentScale = 1.0f
        // The ?. chain skips the animation if binding or cbvRoot is null, but the scale has
        // already been reset by then.
        activity.binding?.cbvRoot?.startAnimation(activity.scaleDownAnimation)
    }

    override fun onTransitionEnd(transition: Transition) {
        // nothing here
    }

    override fun onTransitionCancel(transition: Transition) {
        // nothing here
    }

    override fun onTransitionPause(transition: Transition) {
        // nothing here
    }

    override fun onTransitionResume(transition: Transition) {
        // nothing here
    }
}
