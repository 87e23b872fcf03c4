package com.garsarel.controllers.dashboard.home

import com.garsarel.data.entities.Theme

/**
 * Forwards theme requests for live lesson cards to [HomeFragment.getThemeCallback].
 */
internal class LiveLessonThemeCallback(
    private val fragment: HomeFragment,
) : (String, (Theme) -> Unit) -> Unit {
    /**
     * Passes the subject and callback through unchanged; the fragment decides when the callback
     * runs.
     */
    override fun invoke(subject: String, callback: (Theme) -> Unit) {
        fragment.getThemeCallback(subject, callback)
    }
}
