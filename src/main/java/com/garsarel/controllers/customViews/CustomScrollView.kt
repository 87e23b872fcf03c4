/*
 * Extends ScrollView so touch scrolling can be turned off and scroll changes are debounced. Each
 * scroll event stores the latest offsets and moves a runnable 100 ms later. The listener is
 * therefore called once scrolling pauses, not on every frame.
 */
package com.garsarel.controllers.customViews

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView

import com.garsarel.R

class CustomScrollView(context: Context, attrs: AttributeSet? = null) : ScrollView(context, attrs) {

    /**
     * This is public so callers can toggle it at runtime; when it is false, both touch handlers
     * return false.
     */
    var isScrollable = true
    /**
     * Read from attributes; when it is false, no scroll callbacks are scheduled at all.
     */
    private var willSetScrollChangeListener = true
    private var scrollViewListener: ScrollViewListener? = null
    private var newX = 0
    private var newY = 0
    private var oldX = 0
    private var oldY = 0
    /**
     * The no-argument Handler binds to the looper of the thread that creates the view.
     */
    private val customHandler = Handler()
    private val customRunnable = Runnable {
        // Reports the last stored values, so old positions come from the final event: scrolling
        // 0→10→20 quickly reports new 20 and old 10.
        scrollViewListener?.onScrollChanged(this, newX, newY, oldX, oldY)
    }

    init {
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.CustomScrollView, 0, 0)
        try {
            isScrollable = a.getBoolean(R.styleable.CustomScrollView_isScrollable, true)
            willSetScrollChangeListener = a.getBoolean(R.styleable.CustomScrollView_willSetScrollChangeListener, true)
        } finally {
            a.recycle()
        }
        overScrollMode = OVER_SCROLL_NEVER
    }

    fun setScrollViewListener(scrollViewListener: ScrollViewListener?) {
        this.scrollViewListener = scrollViewListener
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)

        if (willSetScrollChangeListener) {
            newX = l
            newY = t
            oldX = oldl
            oldY = oldt

            // Removing the pending runnable before posting again restarts the 100 ms wait on every
            // event.
            customHandler.removeCallbacks(customRunnable)
            customHandler.postDelayed(customRunnable, 100)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Returning false leaves the touch stream to child views.
        return if (isScrollable) super.onInterceptTouchEvent(ev) else false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Returning false leaves the event unconsumed, so the view does not scroll.
        return if (isScrollable) super.onTouchEvent(ev) else false
    }
}
