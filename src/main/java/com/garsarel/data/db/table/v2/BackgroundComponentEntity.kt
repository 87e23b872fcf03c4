/*
 * Holds one stored background component record and turns it into the view-side BackgroundComponent
 * by copying its size, position, repeat, separation and scale fields.
 */
package com.garsarel.data.db.table.v2

import com.garsarel.controllers.customViews.BackgroundComponent

data class BackgroundComponentEntity(
    val id: Long,
    val drawableResourceId: String,
    val width: Int,
    val height: Int,
    val frPositionX: Float = 0f,
    val frPositionY: Float = 0f,
    val positionX: Int = -1,
    val positionY: Int = -1,
    var repeatTimes: Int = 1,
    val frSeparationX: Float = 0f,
    val frSeparationY: Float = 0f,
    val separationX: Int = -1,
    val separationY: Int = -1,

    val scaleType: Int = -1,
    val subjectThemeKey: String,
    val type: String
) {
    /**
     * Passes every field across by name except id, subjectThemeKey and type, so those three stay
     * only on the entity; a default such as positionX = -1 reaches the component unchanged.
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
