/*
 * Animates a view's scale on both axes from startX/startY to endX/endY around a fixed pivot. The
 * Transition framework calls the two capture methods and then createAnimator, which gets its scale
 * values from the six fields and not from the captured values. A ValueAnimator drives two named
 * float channels, and its update listener writes them onto the target view frame by frame.
 */
package com.garsarel.controllers.customAnimation

import android.animation.Animator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.transition.Transition
import android.transition.TransitionValues
import android.util.AttributeSet
import android.view.ViewGroup

class ScaleTransition : Transition {

    companion object {
        private const val PROPNAME_SCALE_X = "PROPNAME_SCALE_X"
        private const val PROPNAME_SCALE_Y = "PROPNAME_SCALE_Y"
    }

    /**
     * These are scale factors per axis, where 1 is natural size. When the XML constructor is used
     * they all stay at 0.
     */
    var startX: Float = 0.toFloat()
    var endX: Float = 0.toFloat()
    var startY: Float = 0.toFloat()
    var endY: Float = 0.toFloat()
    /**
     * The pivot point is in the view's own pixel coordinates and is passed unchanged to
     * View.pivotX and View.pivotY.
     */
    var pivotX: Float = 0.toFloat()
    var pivotY: Float = 0.toFloat()

    constructor(startX: Float, endX: Float, startY: Float, endY: Float, pivotX: Float, pivotY: Float) {
        this.startX = startX
        this.endX = endX
        this.startY = startY
        this.endY = endY
        this.pivotX = pivotX
        this.pivotY = pivotY
    }

    /**
     * With this constructor all six fields stay 0, so from and to match on both axes and
     * createAnimator returns null, which means no animation runs.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun captureStartValues(transitionValues: TransitionValues) {
        transitionValues.values[PROPNAME_SCALE_X] = 1f
        transitionValues.values[PROPNAME_SCALE_Y] = 1f
    }

    override fun captureEndValues(transitionValues: TransitionValues) {
        transitionValues.values[PROPNAME_SCALE_X] = 3f
        transitionValues.values[PROPNAME_SCALE_Y] = 3f
    }

    override fun createAnimator(sceneRoot: ViewGroup, startValues: TransitionValues?, endValues: TransitionValues?): Animator? {
        // The framework passes null values when the view is missing from the start or end scene,
        // and no animator can be built then.
        if (endValues == null || startValues == null) {
            return null
        }

        val fromX: Float = startX
        val fromY: Float = startY
        val toX: Float = endX
        val toY: Float = endY

        // No animator is built when neither axis changes, for example startX = endX = 1 and startY
        // = endY = 1.
        if (fromX == toX && fromY == toY) {
            return null
        }

        val view = startValues.view

        // The holders are named with the same keys the update listener reads back through
        // getAnimatedValue.
        val animator: ValueAnimator = ValueAnimator.ofPropertyValuesHolder(
                PropertyValuesHolder.ofFloat(PROPNAME_SCALE_X, fromX, toX),
                PropertyValuesHolder.ofFloat(PROPNAME_SCALE_Y, fromY, toY)
        )

        animator.addUpdateListener { animation ->
            view.pivotX = pivotX
            view.pivotY = pivotY
            view.scaleX = animation.getAnimatedValue(PROPNAME_SCALE_X) as Float
            view.scaleY = animation.getAnimatedValue(PROPNAME_SCALE_Y) as Float
        }

        return animator
    }
}
