package unnamed

import kotlinx.serialization.Serializable

/**
 * One background image of a subject theme, as the sdk stores it: drawableResourceId names the
 * drawable; sizes and positions are in the design grid (see BackgroundComponentEntity).
 */
@Serializable
data class BackgroundComponent(
    val drawableResourceId: String,
    val width: Int,
    val height: Int,
    val frPositionX: Float = 0.0f,
    val frPositionY: Float = 0.0f,
    val positionX: Int = -1,
    val positionY: Int = -1,
    val repeatTimes: Int = 1,
    val frSeparationX: Float = 0.0f,
    val frSeparationY: Float = 0.0f,
    val separationX: Int = -1,
    val separationY: Int = -1,
    val scaleType: Int = -1,
)
