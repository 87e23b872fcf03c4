/*
 * Supplies each pager page's key as the id of the lesson at that index.
 */
package com.garsarel.home.ui.widgets.homeScreenLiveClass

import com.garsarel.sdk.api.response.LiveLesson

private class LiveClassIdKey(
    private val liveClasses: List<LiveLesson>
) : (Int) -> Any {

    override fun invoke(index: Int): Any = liveClasses[index].id
}
