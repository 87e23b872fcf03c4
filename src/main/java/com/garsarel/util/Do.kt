/*
 * Schedules work after a delay through a Handler on the calling thread's Looper.
 */
package com.garsarel.util

import android.os.Handler

object Do {

    fun after(seconds: Float, work: () -> Unit) {
        // 0.5f seconds becomes 500 ms; any fraction of a millisecond is cut off by toLong.
        after((seconds * 1000).toLong(), work)
    }

    fun after(milliseconds: Long, work: () -> Unit) {
        Handler().postDelayed({
            work()
        }, milliseconds)
    }

}
