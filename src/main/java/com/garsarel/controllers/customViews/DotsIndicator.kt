/*
 * Draws one image per page of an attached ViewPager2 in a horizontal row and swaps dot images as
 * the user swipes. Assigning selectedDots, unselectedDots or viewPager rebuilds the row through
 * refreshDots and addDots. While the pager scrolls, the page callback tracks the nearest page and
 * passes the old and new positions to selectPageDot. A size change rebuilds the row again and then
 * reselects the pager's current page.
 */
package com.garsarel.controllers.customViews

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import com.garsarel.databinding.DotLayoutBinding
import com.garsarel.util.extensions.dpToPixel

/**
 * A dot indicator
 *
 * @param context app context
 * @param attrs attributes
 */
class DotsIndicator(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    /**
     * Horizontal margin in pixels, put on both sides of every dot; it is set once in init.
     */
    private var dotsSpacing: Int = 0

    /**
     * Image drawables of a selected dot
     */
    var selectedDots: List<Int>? = null
        set(value) {
            field = value
            // Rebuilds the row so every dot picks up the new images; the list is indexed by page
            // position, so it needs at least one entry per page.
            refreshDots()
        }

    /**
     * Image drawables of an unselected dot
     */
    var unselectedDots: List<Int>? = null
        set(value) {
            field = value
            // Same rebuild as for selectedDots; entry i of this list is the image for dot i
            // whenever that dot is not current.
            refreshDots()
        }

    /**
     * ViewPager object
     */
    var viewPager: ViewPager2? = null
        set(value) {
            // Detaching the callback from the previous pager first stops that pager from still
            // moving dots after a new one is assigned.
            field?.unregisterOnPageChangeCallback(pageChangeListener)
            field = value
            field?.registerOnPageChangeCallback(pageChangeListener)
            // The row size follows the new pager's adapter item count; with no pager or no adapter
            // the row is left empty.
            refreshDots()
        }

    /**
     * PageChangeCallback object - A callback to keep track of the page change
     */
    var pageChangeListener: ViewPager2.OnPageChangeCallback =
            object : ViewPager2.OnPageChangeCallback() {
                // Position of the dot currently shown as selected, kept between scroll events so
                // that only real changes trigger a swap.
                private var index = 0
                private var lastIndex = 0

                override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                ) {
                    // Rounds the scroll to the nearest page: position 2 with offset 0.6 gives 3,
                    // and position 2 with offset 0.4 stays 2.
                    index =
                            if (positionOffset > 0.5f) {
                                position + 1
                            } else {
                                position
                            }

                    // Swaps images only when the nearest page changes, not on every scroll frame.
                    if (lastIndex != index) {
                        selectPageDot(lastIndex, index)
                        lastIndex = index
                    }
                }

                override fun onPageSelected(position: Int) {}

                override fun onPageScrollStateChanged(state: Int) {}
            }

    init {
        // initialize
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        // Each dot gets weight 1, so three dots share the row's width evenly.
        weightSum = 3f

        dotsSpacing = context.dpToPixel(0)
    }

    /**
     * Refresh dots
     */
    fun refreshDots() {
        // Null when no pager or adapter is attached, and addDots treats null like zero.
        val count: Int? = viewPager?.adapter?.itemCount
        this.addDots(count)
    }

    /**
     * Adds dots as page items
     *
     * @param count page count
     */
    private fun addDots(count: Int?) {
        // Clears the old dots first so that repeated refreshes never stack rows.
        this.removeAllViews()

        if (count != null && count > 0) {
            for (i in 0 until count) {
                var bindHolder =
                        DotLayoutBinding.inflate(
                                LayoutInflater.from(this.context),
                                this,
                                false
                        )

                // Dot 0 starts selected whatever the pager's current page is; onSizeChanged moves
                // the selection to the real page afterwards.
                if (i == 0) {
                    // set first dot selected
                    selectedDots?.let {
                        bindHolder.dot.setImageResource(it[i])
                    }
                } else {
                    unselectedDots?.let {
                        bindHolder.dot.setImageResource(it[i])
                    }
                }
                bindHolder.dot.scaleType = ImageView.ScaleType.FIT_CENTER
                // The inflated layout params are cast to LinearLayout.LayoutParams so that weight
                // and margins apply inside this row.
                bindHolder.dot.layoutParams.let {
                    (it as LayoutParams).height = ViewGroup.LayoutParams.MATCH_PARENT
                    it.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    it.weight = 1f
                    it.setMargins(dotsSpacing, 0, dotsSpacing, 0)
                }
                addView(bindHolder.dot)
            }
        }
    }

    /**
     * Selects a page dot
     *
     * @param lastIndex last selected index
     * @param index new index
     */
    private fun selectPageDot(lastIndex: Int, index: Int) {
        // Despite its name, this holds the dot at the new index, which receives a selected image;
        // selectedDot likewise holds the previous dot.
        val unselectedDot = getChildAt(index) as? ImageView
        val selectedDot = getChildAt(lastIndex) as? ImageView

        // mark the dot at the new index as selected
        selectedDots?.let {
            // Reads the image for the new page, so index must lie within selectedDots.
            val dot = it[index]
            unselectedDot?.setImageResource(dot)
        }

        // mark the dot at the last index as unselected
        unselectedDots?.let {
            val dot = it[lastIndex]
            selectedDot?.setImageResource(dot)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // refresh dots when size is changed
        refreshDots()
        // Because addDots always highlights dot 0, any other current page gets the selection moved
        // to it; for example, current item 2 calls selectPageDot(0, 2).
        viewPager?.currentItem?.let {
            if (it != 0) {
                selectPageDot(0, it)
            }
        }
    }
}
