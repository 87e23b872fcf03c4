package com.garsarel.controllers.customAnimation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.transition.Transition
import android.transition.TransitionValues
import android.view.View
import android.view.ViewGroup

/**
 * Fades the target views' alpha from [from] to [to] with the given interpolator.
 */
class FadeTransition(
    private val from: Float,
    private val to: Float,
    interpolator: TimeInterpolator
) : Transition() {

    companion object {
        private const val PROPNAME_ALPHA = "PROPNAME_ALPHA"
    }

    init {
        setInterpolator(interpolator)
    }

    override fun captureStartValues(transitionValues: TransitionValues) {
        transitionValues.values[PROPNAME_ALPHA] = from
    }

    override fun captureEndValues(transitionValues: TransitionValues) {
        transitionValues.values[PROPNAME_ALPHA] = to
    }

    /**
     * Returns null when either scene lacks the view or when from and to match.
     */
    override fun createAnimator(sceneRoot: ViewGroup, startValues: TransitionValues?, endValues: TransitionValues?): Animator? {
        if (startValues == null || endValues == null || from == to) {
            return null
        }
        val view = endValues.view
        view.alpha = from
        return ObjectAnimator.ofFloat(view, View.ALPHA, from, to)
    }
}
