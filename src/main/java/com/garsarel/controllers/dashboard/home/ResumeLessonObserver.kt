/*
 * Reacts to each emitted list of recently watched lessons by updating the home screen's recently
 * watched section. Every emission first cancels any earlier fill job. An empty list hides the
 * title, list and View all button. A non-empty list sets the button and launches a
 * lifecycle-scoped coroutine that fetches one theme per lesson, hands lessons and themes to the
 * adapter together, and then shows the title and list.
 */
package com.garsarel.controllers.dashboard.home

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.garsarel.data.uiModel.UiLesson
import com.garsarel.util.extensions.hideInstantly
import com.garsarel.util.extensions.showInstantly
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class ResumeLessonObserver(private val fragment: HomeFragment) : Observer<List<UiLesson>> {
    private var fillJob: Job? = null

    override fun onChanged(it: List<UiLesson>) {
        // Cancelling first keeps a slower earlier fill from overwriting the adapter after a newer
        // list arrives.
        fillJob?.cancel()
        if (it.isEmpty()) {
            fragment.binding.tvRecentlyWatched.visibility = View.GONE
            fragment.binding.rvRecentlyWatchedList.visibility = View.GONE
            fragment.binding.btnViewAll.visibility = View.GONE
        } else {
            val count = it.count()
            // View all appears only for more than two lessons: three show it, two hide it.
            if (count > 2) {
                fragment.binding.btnViewAll.showInstantly()
            } else {
                fragment.binding.btnViewAll.hideInstantly()
            }

            // Theme lookups suspend, so the adapter is filled inside the lifecycle scope
            fillJob = fragment.lifecycleScope.launch {
                // Without an adapter the theme fetch is skipped, but the title and list still
                // become visible below.
                fragment.recentlyWatchedAdapter?.let { adapter ->
                    val themes = it.map { uiLesson ->
                        fragment.repo.fetchTheme(uiLesson.subject_theme_key)!!
                    }
                    adapter.setList(it, themes)
                }

                fragment.binding.tvRecentlyWatched.visibility = View.VISIBLE
                fragment.binding.rvRecentlyWatchedList.visibility = View.VISIBLE
            }
        }
    }
}
