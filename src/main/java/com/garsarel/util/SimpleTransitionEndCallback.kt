package com.garsarel.util

import android.transition.Transition

/**
 * A transition listener that runs [onEnd] once the transition ends; the other callbacks do nothing.
 */
class SimpleTransitionEndCallback(private val onEnd: () -> Unit) : Transition.TransitionListener {
    override fun onTransitionStart(transition: Transition) {}

    override fun onTransitionEnd(transition: Transition) {
        transition.removeListener(this)
        onEnd()
    }

    override fun onTransitionCancel(transition: Transition) {}

    override fun onTransitionPause(transition: Transition) {}

    override fun onTransitionResume(transition: Transition) {}
}
