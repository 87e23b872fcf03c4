/*
 * For as long as the calling coroutine runs, collects the host activity's connectivity flow and
 * applies each value to the chapters adapter and the overlay that disables lesson search.
 */
package com.garsarel.controllers.subject

import androidx.core.view.isVisible

internal suspend fun SubjectFragment.observeInternetConnectivityState() {
    baseActivity?.let { activity ->
        activity.internetConnectivityState?.collect { isConnected ->
            // The adapter is only updated once it has been set up
            val adapter = try {
                chaptersAdapter
            } catch (e: UninitializedPropertyAccessException) {
                null
            }
            // A null value counts as offline: the adapter gets false, and the overlay is shown.
            adapter?.adjustToInternetConnectionStatus(isConnected == true)
            binding?.vwDisabledForSearchLessonContainer?.isVisible = isConnected != true
        }
    }
}
