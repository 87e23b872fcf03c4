/*
 * Adapts a HomeFragment into a function that forwards a theme key and its Theme callback to
 * getThemeCallback.
 */
package com.garsarel.controllers.dashboard.home

import com.garsarel.data.entities.Theme

internal class ResumeJourneyCallback(receiver: HomeFragment) : (String, (Theme) -> Unit) -> Unit {
    private val receiver: HomeFragment = receiver

    // Bound reference to HomeFragment.getThemeCallback
    override fun invoke(key: String, callback: (Theme)-> Unit) {
        receiver.getThemeCallback(key, callback)
    }

}
