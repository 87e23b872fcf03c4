/*
 * Holds a serializable background component record and converts it into a BackgroundComponent that
 * carries the drawing fields but not the id, theme key or type.
 */
package com.garsarel.sdk.db.table.v2

import kotlinx.serialization.Serializable
import unnamed.BackgroundComponent

/**
 * With kotlinx.serialization, keys absent from the input take these defaults, while fields without
 * defaults must be present; repeatTimes is the only mutable field.
 */
@Serializable
data class BackgroundComponentEntity(
    val id: Long,
    val drawableResourceId: String,
    val width: Int,
    val height: Int,
    val frPositionX: Float = 0.0f,
    val frPositionY: Float = 0.0f,
    val positionX: Int = -1,
    val positionY: Int = -1,
    var repeatTimes: Int = 1,
    val frSeparationX: Float = 0.0f,
    val frSeparationY: Float = 0.0f,
    val separationX: Int = -1,
    val separationY: Int = -1,
    val scaleType: Int = -1,
    val subjectThemeKey: String,
    val type: String
) {
    /**
     * Fields are passed by name, and repeatTimes is read at call time, so later changes to it show
     * up in later conversions.
     */
    fun toBackgroundComponent(): BackgroundComponent {
        return BackgroundComponent(
            drawableResourceId = drawableResourceId,
            width = width,
            height = height,
            frPositionX = frPositionX,
            frPositionY = frPositionY,
            positionX = positionX,
            positionY = positionY,
            repeatTimes = repeatTimes,
            frSeparationX = frSeparationX,
            frSeparationY = frSeparationY,
            separationX = separationX,
            separationY = separationY,
            scaleType = scaleType
        )
    }
}
