/*
 * Sets the adapter of the fragment's live-lesson list from a given lesson list, the themes the
 * fragment finds for them, and a selection handler.
 */
package com.garsarel.controllers.search.resultSelected

import com.garsarel.controllers.search.resultEmpty.LiveLessonAdapter
import com.garsarel.data.uiModel.UiLiveLessons

class LiveLessonListLoader(
    private val fragment: SearchResultSelectedFragment,
    private val lessonsList: List<UiLiveLessons>
) {

    suspend operator fun invoke() {
        // If the binding or the list view is null, nothing runs, so the theme lookup is skipped
        // too.
        fragment.binding?.rvPreviousSearchLiveLessonList?.apply {
            val themes = fragment.getThemesForLiveLessons(lessonsList)
            adapter = LiveLessonAdapter(
                lessonsList, themes,
                LiveLessonSelectionHandler(fragment)
            )
        }
    }
}
