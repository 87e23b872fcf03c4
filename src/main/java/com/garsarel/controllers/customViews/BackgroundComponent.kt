package com.garsarel.controllers.customViews

import android.widget.ImageView

/**
 * One background image for [CustomBackgroundView.addBackgroundComponents]. Sizes are in the
 * 360 × 640 design grid. Placement uses the fractions frPositionX/frPositionY (0, 0.5 and 1 pin
 * to an edge or the centre) while positionX and separationX (or the Y pair) are both -1;
 * otherwise the design-grid distances are used. Each of repeatTimes copies moves down by one
 * vertical separation. drawableResourceId is anything Coil loads (a drawable Uri or an id).
 */
data class BackgroundComponent(
    val drawableResourceId: Any,
    val width: Int,
    val height: Int,
    val frPositionX: Float = 0f,
    val frPositionY: Float = 0f,
    val scaleType: Int = ImageView.ScaleType.FIT_CENTER.ordinal,
    val repeatTimes: Int = 1,
    val frSeparationX: Float = 0f,
    val frSeparationY: Float = 0f,
    val positionX: Int = -1,
    val positionY: Int = -1,
    val separationX: Int = -1,
    val separationY: Int = -1
) {
    constructor(
        drawableResourceId: Any,
        width: Int,
        height: Int,
        frPositionX: Float,
        frPositionY: Float,
        scaleType: ImageView.ScaleType
    ) : this(drawableResourceId, width, height, frPositionX, frPositionY, scaleType.ordinal)

    /**
     * A copy whose repeats reach down to viewHeight: repeat i sits one vertical separation below
     * repeat i - 1, placed as a fraction of screenHeight as CustomBackgroundView places it. With
     * no vertical separation the component is returned as it is.
     */
    fun calculateRepeat(viewHeight: Int, screenHeight: Int): BackgroundComponent {
        val fractional = positionY == -1 && separationY == -1
        val start = if (fractional) frPositionY * screenHeight else positionY * screenHeight / 640f
        val step = if (fractional) frSeparationY * screenHeight else separationY * screenHeight / 640f
        if (step <= 0f) return this
        return copy(repeatTimes = (((viewHeight - start) / step).toInt() + 1).coerceAtLeast(1))
    }

    companion object {
        fun calculateRepeat(
            components: List<BackgroundComponent?>,
            viewHeight: Int,
            screenHeight: Int
        ): List<BackgroundComponent> =
            components.filterNotNull().map { it.calculateRepeat(viewHeight, screenHeight) }
    }
}
