package com.garsarel.controllers.videoDownload

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import com.garsarel.controllers.subject.DownloadActionCallback

internal class SavedLessonResultObserver(
    private val navBackStackEntry: NavBackStackEntry,
    private val fragment: DownloadedChapterFragment
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // We only care about receiving results when the fragment is on top of the
        // nav back stack ie resumed
        if (event == Lifecycle.Event.ON_RESUME &&
            navBackStackEntry.savedStateHandle.contains("download_action_lesson_result")
        ) {
            // When we get the result, pass it on to the fragment
            val callback = navBackStackEntry.savedStateHandle
                .get<DownloadActionCallback?>("download_action_lesson_result")
            // The stored value may be null even when the key exists. Nothing removes the key here,
            // so each later resume delivers it again.
            fragment.initAction(callback)
        }
    }
}
