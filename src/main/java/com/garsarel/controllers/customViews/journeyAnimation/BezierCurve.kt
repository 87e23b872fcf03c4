/*
 * Builds a zigzag of cubic Bezier segments climbing a view from bottom to top, plus a text box for
 * each turning point. Construction does all the work: endpoints alternate between a quarter and
 * three quarters of the width, and each segment gets two control points. From the second segment
 * on, the first control point mirrors the previous segment's second one through their shared
 * endpoint, so the curve joins smoothly. Each segment's Path is shifted up so its upper endpoint
 * lies at y 0. The public lists are filled once, and changing noOfPoints afterwards does not
 * rebuild them.
 */
package com.garsarel.controllers.customViews.journeyAnimation

import android.graphics.Path
import android.graphics.PointF
import kotlin.random.Random
import kotlin.ranges.ClosedFloatingPointRange

// Class to create bezier curves and compute the control points

class BezierCurve(val viewWidth: Float, val viewHeight: Float, var noOfPoints: Int) {
    companion object {
        /**
         * Upper bound for the text box width in createTextWidthAndOrigins.
         */
        private const val TEXT_WIDTH = 357f
        /**
         * Interpolates start + r * (end - start), so a range whose start exceeds its end still
         * returns values between the two bounds.
         */
        private fun random(numberRange: ClosedFloatingPointRange<Float>): Float =
            numberRange.start + Random.nextFloat() * (numberRange.endInclusive - numberRange.start)

        private fun randomDouble(numberRange: ClosedFloatingPointRange<Double>): Double =
            (numberRange.start + Random.nextDouble() * (numberRange.endInclusive - numberRange.start))

        private fun Int.isEven() = this % 2 == 0
        private fun Float.minWidth(minWidth: Float) = Math.min(this, minWidth)

        /**
         * Returns a new point and leaves the receiver unchanged.
         */
        private fun PointF.reduceY(
            dismissHeight: Float
        ) = PointF(x, y - dismissHeight)
    }

    val endPoints = mutableListOf<PointF>()
    val textWidthAndOrigins = mutableListOf<Pair<Float, PointF>>()
    val paths = mutableListOf<Path>()


    init {
        createPathsAuto()
    }

    constructor(
        viewWidth: Int,
        viewHeight: Int,
        noOfPoints: Int
    ) : this(viewWidth.toFloat(), viewHeight.toFloat(), noOfPoints)

    private fun createPathsAuto() {
        endPoints.run {
            // With zero or one point there is nothing to connect, so a single centred endpoint is
            // stored and paths stays empty.
            if (noOfPoints <= 1)
                add(PointF(viewWidth / 2f, viewHeight / 2f))
            else {
                addAll(createEndPoints())
                paths.addAll(createPaths(this, createControlPoints(this)))
            }
        }
        createTextWidthAndOrigins()
    }

    private fun createEndPoints(): List<PointF> =
        mutableListOf<PointF>().apply {
            if (noOfPoints == 0)
                throw IllegalStateException("At least one end point should be specified")

            // Points run upward from one step above the bottom to the top edge, with odd indices
            // on the right. For width 400, height 1000 and 4 points this gives (300,750),
            // (100,500), (300,250), (100,0).
            val step = viewHeight / noOfPoints
            val x1 = viewWidth / 4
            val x2 = viewWidth - x1
            for (i in 1..noOfPoints) {
                add(
                    if (i.isEven()) PointF(
                        x1.toFloat(),
                        (viewHeight - (step * i)).toFloat()
                    ) else PointF(x2.toFloat(), (viewHeight - (step * i)).toFloat())
                )
            }
        }


    private fun createControlPoints(endPoints: List<PointF>): List<Pair<PointF, PointF>> {
        if (endPoints.size < 2)
            throw IllegalStateException("Cannot create any control points with 1 endpoint")

        return mutableListOf<Pair<PointF, PointF>>().apply {
            var prevSecondControlPointAndEndPoint: Pair<PointF, PointF>? = null
            var controlPointHeights: Pair<Float, Float>?
            var controlPointWidths: Pair<Float, Float>?
            var control1: PointF?
            var control2: PointF?
            var firstControlPointAndEndPoint: Pair<PointF, PointF>?

            var firstEndPoint = endPoints[0]
            for (i in 1 until endPoints.size) {
                var secondEndPoint = endPoints[i]

                // The first control point is the reflection of the previous segment's second
                // control point through the shared endpoint, which keeps the tangent continuous at
                // the joint.
                if (prevSecondControlPointAndEndPoint != null) {
                    controlPointHeights = generateHeightPair(
                        i,
                        firstEndPoint,
                        controlPoint = prevSecondControlPointAndEndPoint.second
                    )

                    controlPointWidths =
                        generateWidthPair(
                            upperEndPoint = secondEndPoint,
                            lowerEndPoint = firstEndPoint,
                            controlPoint = prevSecondControlPointAndEndPoint.second
                        )

                } else {
                    // The first segment has no previous control point, so both heights sit halfway
                    // between its endpoints and its first x is drawn at random.
                    controlPointHeights = generateHeightPair(i, null)
                    controlPointWidths = generateWidthPair(secondEndPoint, null)
                }
                control1 =
                    PointF(controlPointWidths.first, controlPointHeights.first)
                control2 =
                    PointF(controlPointWidths.second, controlPointHeights.second)

                firstControlPointAndEndPoint =
                    Pair(control1, control2)
                prevSecondControlPointAndEndPoint =
                    firstControlPointAndEndPoint

                add(firstControlPointAndEndPoint)

                firstEndPoint = secondEndPoint
            }
        }
    }

    private fun createPaths(
        endPoints: List<PointF>,
        controlPoints: List<Pair<PointF, PointF>>
    ): List<Path> {

        var dismissHeight: Float
        return mutableListOf<Path>().apply {
            // controlPoints holds one pair per segment, matching the endPoints.size - 1 iterations
            // here.
            for (i in 0 until endPoints.size - 1) {
                Path().apply {
                    // Each segment is translated so its upper endpoint sits at y 0. With a step of
                    // 250, the first segment running from y 750 to 500 becomes 250 to 0.
                    dismissHeight = endPoints[i + 1].y

                    val firstEndPoint = endPoints[i]
                    val lastEndPoint = endPoints[i + 1]
                    val firstControlPoint = controlPoints[i].first
                    val lastControlPoint = controlPoints[i].second

                    firstEndPoint.reduceY(dismissHeight).run {
                        moveTo(x, y)
                    }
                    cubicTo(
                        firstControlPoint.reduceY(dismissHeight).x,
                        firstControlPoint.reduceY(dismissHeight).y,
                        lastControlPoint.reduceY(dismissHeight).x,
                        lastControlPoint.reduceY(dismissHeight).y,
                        lastEndPoint.reduceY(dismissHeight).x, lastEndPoint.reduceY(dismissHeight).y
                    )

                    add(this)
                }
            }
        }
    }

    private fun createTextWidthAndOrigins() {
        // Each box is centred on its endpoint, kept one twelfth of the width from the nearer edge,
        // and capped at TEXT_WIDTH. For width 600 (step 50), a point at x 150 gets width (150 -
        // 50) * 2 = 200 and origin x 50.
        val step = viewWidth / 12
        endPoints.forEach {
            val width = it.x.isPointOnLeft().let { isOnLeft ->
                (if (isOnLeft) (it.x - step) else ((11 * step) - it.x)) * 2
            }
                .minWidth(TEXT_WIDTH)

            textWidthAndOrigins.add(Pair(width, PointF(it.x - (width / 2), it.y)))
        }
    }

    private fun generateHeightPair(
        index: Int,
        endPoint: PointF? = null,
        controlPoint: PointF? = null
    ): Pair<Float, Float> {
        // y1 equals the lower endpoint's y, since endPoints[i - 1] lies at viewHeight - i * step,
        // so y1 - step / 2 is midway up the segment.
        return (viewHeight / noOfPoints).let { step ->
            val y1 = viewHeight - (index * step)
            if (endPoint == null || controlPoint == null) {
                val controlY1 = (y1 - (step / 2))
                Pair(controlY1, controlY1)
            } else {
                val firstDiff = endPoint.y - controlPoint.y
                Pair(endPoint.y + firstDiff, (y1 - (step / 2)))
            }
        }
    }

    private fun generateWidthPair(
        upperEndPoint: PointF,
        lowerEndPoint: PointF? = null,
        controlPoint: PointF? = null
    ): Pair<Float, Float> {
        // controlX1, the second control point's x, lies outward of the upper endpoint. For width
        // 600 (step 100) and upper x 150, the range 100..50 yields 50 to 100. Without a previous
        // control point, the first x falls between the centre and five sixths of the width for a
        // left upper endpoint, or between one sixth and the centre otherwise.
        return (viewWidth / 6).let { step ->
            val controlX1 =
                if (upperEndPoint.x.isPointOnLeft()) random(step..(upperEndPoint.x - step))
                else random(upperEndPoint.x + step..5 * (step))
            if (lowerEndPoint == null || controlPoint == null) {
                Pair(
                    if (upperEndPoint.x.isPointOnLeft()) random((viewWidth / 2)..(5 * (step)))
                    else random(step..(viewWidth / 2)),
                    controlX1
                )
            } else {
                val firstDiff = lowerEndPoint.x - controlPoint.x
                Pair(lowerEndPoint.x + firstDiff, controlX1)
            }
        }
    }

    /**
     * The comparison is strict, so a point exactly at the centre counts as right.
     */
    private fun Float.isPointOnLeft() = this < viewWidth / 2
}
