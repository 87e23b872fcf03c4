package com.garsarel.controllers.videoDownload

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry

/**
 * Removes the given observer from the nav back stack entry once the entry is destroyed.
 */
internal class NavEntryLifecycleObserver(
    private val navBackStackEntry: NavBackStackEntry,
    private val observer: LifecycleEventObserver
) : LifecycleEventObserver {
    /**
     * Only ON_DESTROY matters. Removing the observer then leaves the destroyed entry's lifecycle
     * with no reference to it.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            navBackStackEntry.lifecycle.removeObserver(observer)
        }
    }
}
