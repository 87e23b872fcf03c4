/*
 * A Transition subclass that records nothing at its start or end. The value maps stay empty, so
 * the base class creates no animator from it.
 */
package com.garsarel.controllers.subject

import android.transition.Transition
import android.transition.TransitionValues

internal class ZoomOutTransition : Transition() {

    override fun captureStartValues(transitionValues: TransitionValues?) {
        // nothing here
    }

    override fun captureEndValues(transitionValues: TransitionValues?) {
        //  nothing here
    }

}
