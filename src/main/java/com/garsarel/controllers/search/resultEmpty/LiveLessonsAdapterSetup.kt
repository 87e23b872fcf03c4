/*
 * Fills the previous-search live-lesson list with an adapter built from the given lessons, their
 * themes and a registration handler bound to this fragment.
 */
package com.garsarel.controllers.search.resultEmpty

import com.garsarel.data.uiModel.UiLiveLessons

internal suspend fun SearchEmptyFragment.setLiveLessonsAdapter(lessonsList: List<UiLiveLessons>) {
    // With no binding, the function returns before any adapter is set.
    val recyclerView = binding?.rvPreviousSearchLiveLessonList ?: return
    recyclerView.adapter = LiveLessonAdapter(
        lessonsList,
        getThemesForLiveLessons(lessonsList),
        LiveLessonRegisteredHandler(this),
    )
}
