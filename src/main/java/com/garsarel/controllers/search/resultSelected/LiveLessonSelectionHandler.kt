package com.garsarel.controllers.search.resultSelected

import com.garsarel.data.uiModel.UiLiveLessons

/**
 * A live lesson picked in the results: its subject is looked up, and the subjectId observer then
 * saves the search and asks for the lesson's token.
 */
class LiveLessonSelectionHandler(
    private val fragment: SearchResultSelectedFragment
) : (UiLiveLessons) -> Unit {
    override fun invoke(liveLesson: UiLiveLessons) {
        fragment.viewModel.getSubjectIdFromModuleId(liveLesson)
    }
}
