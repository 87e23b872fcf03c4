/*
 * Motion-event handler that returns true for every event it receives.
 */
package com.garsarel.modifier

import android.view.MotionEvent

internal object InterceptActions : (MotionEvent) -> Boolean {
    override fun invoke(event: MotionEvent): Boolean = true
}
