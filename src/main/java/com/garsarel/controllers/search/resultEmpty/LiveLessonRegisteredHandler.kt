/*
 * Acts on a chosen live lesson by requesting a live token through the fragment, but only when the
 * lesson is registered.
 */
package com.garsarel.controllers.search.resultEmpty

import com.garsarel.controllers.search.SearchLiveLessonViewModel
import com.garsarel.data.uiModel.UiLiveLessons

internal class LiveLessonRegisteredHandler(
    private val fragment: SearchEmptyFragment,
) : (UiLiveLessons) -> Unit {
    override fun invoke(liveLesson: UiLiveLessons) {
        if (liveLesson.isRegistered) {
            // The cast throws if the fragment's view model is not a SearchLiveLessonViewModel.
            fragment.callForLiveToken(liveLesson, fragment.viewModel as SearchLiveLessonViewModel)
        }
    }
}
