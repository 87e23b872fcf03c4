package com.garsarel.controllers.customViews.graph

import android.graphics.PointF
import kotlin.math.cos
import kotlin.math.sin

/**
 * A ray from a centre at angle theta, in degrees clockwise from 3 o'clock as canvas arcs are
 * measured, normalised to 0..360.
 */
class Line {
    var centerX = 0f
        private set
    var centerY = 0f
        private set
    var theta = 0f
        private set

    fun setValue(centerX: Float, centerY: Float, theta: Float) {
        this.centerX = centerX
        this.centerY = centerY
        this.theta = ((theta % 360f) + 360f) % 360f
    }

    fun getPointAtDist(dist: Float): PointF {
        val rad = Math.toRadians(theta.toDouble())
        return PointF(centerX + dist * cos(rad).toFloat(), centerY + dist * sin(rad).toFloat())
    }
}
