package com.garsarel.controllers.customViews

import android.widget.ImageView

/**
 * One background image for [CustomBackgroundView.addBackgroundComponents]. Sizes are in the
 * 360 × 640 design grid. Placement uses the fractions frPositionX/frPositionY (0, 0.5 and 1 pin
 * to an edge or the centre) while positionX and separationX (or the Y pair) are both -1;
 * otherwise the design-grid distances are used. Each of repeatTimes copies moves down by one
 * vertical separation. drawableResourceId is anything Coil loads (a drawable Uri or an id).
 *
 * The screens pass the same values (drawable, width, height, x and y fraction, scale type) in
 * this order under many names: the same image with the same numbers stands under different names
 * on sibling screens (exam and test InstructionFragment, CallUs and CallUsStatus, Dashboard and
 * CancelSubscriptionStatus). The secondary constructors take those names and place each value by
 * the place it holds in that order.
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
    val separationY: Int = -1,
    val alpha: Float = 1f
) {
    /** positionX/positionY here are fractions of the screen, as frPositionX/frPositionY. */
    constructor(
        drawableResourceId: Any,
        width: Int,
        height: Int,
        frPositionX: Float = 0f,
        frPositionY: Float = 0f,
        scaleType: ImageView.ScaleType,
        positionX: Float = frPositionX,
        positionY: Float = frPositionY
    ) : this(drawableResourceId, width, height, positionX, positionY, scaleType.ordinal)

    /** No x fraction: the image sits at the left edge. */
    constructor(
        drawableResId: Int,
        resId: Int,
        resId2: Int,
        scaleType: Float,
        initialPosition: ImageView.ScaleType
    ) : this(drawableResId, resId, resId2, 0f, scaleType, initialPosition.ordinal)

    constructor(
        rDrawable: Any?,
        width: Int,
        height: Int,
        aspectRatioX: Float,
        rotation: Float,
        scaleType: Int? = null,
        contentScale: Int? = null
    ) : this(
        requireNotNull(rDrawable), width, height, aspectRatioX, rotation,
        scaleType ?: contentScale ?: ImageView.ScaleType.FIT_CENTER.ordinal
    )

    /** The practice screens: x and y fractions and the image's alpha. */
    constructor(
        drawableResourceId: Any? = null,
        rawUri: Any? = null,
        width: Int,
        height: Int,
        xRatio: Float? = null,
        yRatio: Float? = null,
        horizontalBias: Float? = null,
        verticalBias: Float? = null,
        alpha: Float
    ) : this(
        requireNotNull(drawableResourceId ?: rawUri), width, height,
        xRatio ?: horizontalBias ?: 0f, yRatio ?: verticalBias ?: 0f, alpha = alpha
    )

    /**
     * The other names: each stands for the value at its place. repeatOffsetFactor is the vertical
     * separation between repeats as a fraction of the screen height (see [calculateRepeat]).
     */
    constructor(
        drawableResourceId: Any? = null,
        width: Int? = null,
        height: Int? = null,
        scaleType: Int? = null,
        drawableUri: Any? = null,
        bgUri: Any? = null,
        drawable: Any? = null,
        uri: Any? = null,
        imageUri: Any? = null,
        image: Any? = null,
        drawableResId: Any? = null,
        drawableWidth: Int? = null,
        drawableHeight: Int? = null,
        bgHeightPer: Int? = null,
        bgWidthPer: Int? = null,
        left: Int? = null,
        top: Int? = null,
        x: Int? = null,
        y: Int? = null,
        offsetX: Float? = null,
        offsetY: Float? = null,
        scaleX: Float? = null,
        scaleY: Float? = null,
        positionX: Float? = null,
        positionY: Float? = null,
        startPointXOffset: Float? = null,
        startPointYOffset: Float? = null,
        heightWidthRatio: Float? = null,
        bias: Float? = null,
        rotation: Float? = null,
        alpha: Float? = null,
        opacity: Float? = null,
        repeatOffsetFactor: Float? = null,
        gravity: Int? = null
    ) : this(
        drawableResourceId = requireNotNull(
            drawableResourceId ?: drawableUri ?: bgUri ?: drawable ?: uri ?: imageUri ?: image
                ?: drawableResId
        ),
        width = requireNotNull(width ?: drawableWidth ?: bgHeightPer ?: left ?: x),
        height = requireNotNull(height ?: drawableHeight ?: bgWidthPer ?: top ?: y),
        frPositionX = offsetX ?: scaleX ?: positionX ?: startPointXOffset ?: heightWidthRatio
            ?: rotation ?: 0f,
        frPositionY = offsetY ?: scaleY ?: positionY ?: startPointYOffset ?: bias ?: alpha
            ?: opacity ?: 0f,
        scaleType = scaleType ?: gravity ?: ImageView.ScaleType.FIT_CENTER.ordinal,
        frSeparationY = repeatOffsetFactor ?: 0f
    )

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
