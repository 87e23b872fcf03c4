/*
 * Switches a ViewPager's swipe paging on or off. The starting state comes from the CustomViewPager
 * styleable, and setPagingEnabled can change it at runtime. While swiping is off, both touch hooks
 * return false without calling the pager's own handling.
 */
package com.garsarel.controllers.customViews

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager
import com.garsarel.R

class CustomViewPager @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet
) : ViewPager(context, attrs) {
    private var isSwipeEnabled = false
    init {
        val array = context.theme.obtainStyledAttributes(attrs,
                R.styleable.CustomViewPager, 0, 0)
        try {
            // Index 0 is the first attribute of the styleable, and it defaults to true when the
            // layout does not set it.
            isSwipeEnabled = array.getBoolean(0, true)
        } catch (e: Exception) {
            // swiping stays disabled if the attribute can't be read
        } finally {
            // The typed array must be recycled, whether or not the read succeeded.
            array.recycle()
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (isSwipeEnabled) {
            super.onTouchEvent(event)
        } else false
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // Returning false never steals the gesture, so child views still get their touch events
        // while paging is off.
        return if (isSwipeEnabled) {
            super.onInterceptTouchEvent(event)
        } else false
    }

    fun setPagingEnabled(isSwipeEnabled: Boolean) {
        this.isSwipeEnabled = isSwipeEnabled
    }
}
