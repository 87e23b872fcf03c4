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
}
