/*
 * Turns a lesson-taking callback and one fixed LiveLesson into a no-argument handler that reports
 * that lesson.
 */
package com.garsarel.home.ui.widgets.homeScreenLiveClass

import com.garsarel.sdk.api.response.LiveLesson

internal class LiveClassesScreenListItemClick(
    private val onLiveClassItemClick: (LiveLesson) -> Unit,
    private val liveClass: LiveLesson
) : () -> Unit {
    override fun invoke() = onLiveClassItemClick(liveClass)
}
