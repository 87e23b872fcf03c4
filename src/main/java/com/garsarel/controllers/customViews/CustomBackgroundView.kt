/*
 * Builds a decorative background by adding scaled ImageViews to a ConstraintLayout, using sizes
 * and positions laid out for a 360 by 640 reference screen. Each BackgroundComponent is added
 * repeatTimes times, and each repeat moves down by its vertical separation. A position is taken
 * either as screen fractions (the fr fields) or as reference units, and -1 in both the position
 * and the separation selects the fractions. The reversed attribute anchors offsets from the bottom
 * and shifts every image down by half the screen height.
 */
package com.garsarel.controllers.customViews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
import coil.load
import com.garsarel.R
import com.garsarel.util.Commons
import com.garsarel.util.extensions.toScaleType
import timber.log.Timber

class CustomBackgroundView(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {

    private val isReversed: Boolean

    init {
        setLayerType(View.LAYER_TYPE_NONE, null)
        // The reversed flag is attribute index 0 and defaults to false.
        isReversed = context.theme.obtainStyledAttributes(
            attrs, R.styleable.CustomBackgroundView, 0, 0
        ).getBoolean(0, false)
    }

    fun addBackgroundComponents(listOfBGComponents: List<BackgroundComponent>) {
        // first is used as the screen width and second as the screen height.
        val p = Commons.getScreenDimension(context)
        for (bcmp in listOfBGComponents) {
            for (i in 0 until bcmp.repeatTimes) {
                val bgImage = ImageView(context).apply {
                    load(bcmp.drawableResourceId)
                }

                // Sizes scale by screen width alone. For example, a 1080 px wide screen gives 3,
                // so a component 40 units wide becomes 120 px.
                var resizeFactor = p.first.toFloat() / 360
                Timber.d("Resize factor: $resizeFactor")

                val w = (bcmp.width * resizeFactor).toInt()
                val h = (bcmp.height * resizeFactor).toInt()

                val lp = LayoutParams(w, h)

                // The horizontal offset is not multiplied by i, so all repeats of a component
                // share the same x position and only the vertical position changes.
                if (bcmp.positionX == -1 && bcmp.separationX == -1) {
                    setHorizontalPosition(
                        p.first,
                        bcmp.frPositionX + bcmp.frSeparationX,
                        lp
                    )
                } else {
                    setHorizontalPosition(
                        p.first,
                        horizontalDistToFraction(bcmp.positionX) + horizontalDistToFraction(
                            bcmp.separationX
                        ),
                        lp
                    )
                }

                if (bcmp.positionY == -1 && bcmp.separationY == -1) {
                    // Each repeat i adds i times the separation. With positionY 64, separationY
                    // 128 and i = 1, the fraction is 0.1 + 0.2 = 0.3, or about 600 px of top
                    // margin on a 2000 px screen.
                    setVerticalPosition(p.second, bcmp.frPositionY + bcmp.frSeparationY * i, lp)
                } else {
                    setVerticalPosition(
                        p.second,
                        verticalDistToFraction(bcmp.positionY) + verticalDistToFraction(bcmp.separationY) * i,
                        lp
                    )
                }

                bgImage.layoutParams = lp
                bgImage.scaleType = bcmp.scaleType.toScaleType()
                bgImage.alpha = bcmp.alpha
                if (isReversed) {
                    // In reversed mode every image is also moved down by half the screen height,
                    // on top of its bottom-anchored margin.
                    bgImage.translationY = (p.second).toFloat() / 2
                }
                // Inserting at index 0 draws the image beneath existing children, and each later
                // image goes beneath the earlier ones.
                addView(bgImage, 0)
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        Timber.d("CustomBackgroundView: height: $h, width: $w")
    }

    private fun setHorizontalPosition(
        screenWidth: Int,
        frPositionX: Float,
        lp: LayoutParams
    ) {
        // Only the exact fractions 0, 1 and 0.5 map to start, end and centred constraints. Any
        // other fraction becomes a left margin measured from the start, in screen-width pixels.
        if (frPositionX == 0f) {
            lp.startToStart = PARENT_ID
        } else if (frPositionX == 1f) {
            lp.endToEnd = PARENT_ID
        } else if (frPositionX == 0.5f) {
            lp.endToEnd = PARENT_ID
            lp.startToStart = PARENT_ID
        } else {
            lp.startToStart = PARENT_ID
            lp.leftMargin = (frPositionX * screenWidth).toInt()
        }
    }

    private fun setVerticalPosition(screenHeight: Int, frPositionY: Float, lp: LayoutParams) {
        if (frPositionY == 0f) {
            lp.topToTop = PARENT_ID
        } else if (frPositionY == 1f) {
            lp.bottomToBottom = PARENT_ID
        } else if (frPositionY == 0.5f) {
            lp.topToTop = PARENT_ID
            lp.bottomToBottom = PARENT_ID
        } else {
            // In reversed mode the margin is measured up from the bottom edge instead of down from
            // the top.
            if (isReversed) {
                lp.bottomToBottom = PARENT_ID
                lp.bottomMargin = (frPositionY * screenHeight).toInt()
            } else {
                lp.topToTop = PARENT_ID
                lp.topMargin = (frPositionY * screenHeight).toInt()
            }

        }

    }

    /**
     * Converts reference units to fractions of the 360-unit reference width, so 180 gives 0.5.
     */
    private fun horizontalDistToFraction(dist: Int): Float {
        return dist.toFloat() / 360
    }

    /**
     * Converts reference units to fractions of the 640-unit reference height, so 64 gives 0.1.
     */
    private fun verticalDistToFraction(dist: Int): Float {
        return dist.toFloat() / 640
    }
}
