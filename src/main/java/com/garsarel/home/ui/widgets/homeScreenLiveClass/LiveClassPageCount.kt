/*
 * Reports the pager's page count as the current number of live lessons.
 */
package com.garsarel.home.ui.widgets.homeScreenLiveClass

import com.garsarel.sdk.api.response.LiveLesson

private class LiveClassPageCount(
    private val liveClasses: List<LiveLesson>
) : () -> Int {

    override fun invoke(): Int = liveClasses.size
}
