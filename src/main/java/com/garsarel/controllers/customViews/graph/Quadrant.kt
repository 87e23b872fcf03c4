package com.garsarel.controllers.customViews.graph

import android.graphics.PointF

/**
 * Where a point lies around a centre on screen (y grows downwards): ONE top right, TWO top left,
 * THREE bottom left, FOUR bottom right. Labels in TWO and THREE run to the left.
 */
enum class Quadrant(private val direction: Int) {
    QUAD_ONE(1), QUAD_TWO(-1), QUAD_THREE(-1), QUAD_FOUR(1);

    /** Moves [point] horizontally by [dist] away from the centre and returns it. */
    fun getHorDispPoint(point: PointF, dist: Float = DEFAULT_DISP): PointF {
        point.x += direction * dist
        return point
    }

    companion object {
        private const val DEFAULT_DISP = 30f

        fun getQuadrant(centerX: Float, centerY: Float, point: PointF): Quadrant = when {
            point.x >= centerX && point.y < centerY -> QUAD_ONE
            point.x < centerX && point.y < centerY -> QUAD_TWO
            point.x < centerX -> QUAD_THREE
            else -> QUAD_FOUR
        }
    }
}
