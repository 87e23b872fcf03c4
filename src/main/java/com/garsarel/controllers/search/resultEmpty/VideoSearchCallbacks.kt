/*
 * Holds the two callbacks for saving an opened popular lesson as a search. VideoSearchSaved runs
 * with the updated search list; VideoSearchFailed runs with an error message that may be null and
 * passes it straight to showErrorSnackbar.
 */
package com.garsarel.controllers.search.resultEmpty

import com.garsarel.R
import com.garsarel.controllers.search.SearchActivity
import com.garsarel.data.uiModel.UiLessonWithQuest
import com.garsarel.data.uiModel.UiUserSearch

/** The opened popular lesson was saved as a search: refreshes the history and plays the lesson. */
internal class VideoSearchSaved(
    private val fragment: SearchEmptyFragment,
    private val uiLesson: UiLessonWithQuest,
) : (List<UiUserSearch>) -> Unit {
    override fun invoke(searchList: List<UiUserSearch>) {
        (fragment.activity as? SearchActivity)?.updateUserSearchList(searchList)
        // The arguments, including requireActivity(), are evaluated only when baseActivity is
        // non-null. If the activity is not a SearchActivity, the history update above is skipped
        // but the lesson still plays.
        fragment.baseActivity?.startFreeVideoPlayActivity(
            fragment.requireActivity().applicationContext,
            uiLesson.toUiLesson(),
            fragment.getString(R.string.back),
            R.drawable.bg_btn_resume,
            "Search",
            true
        )
    }
}

internal class VideoSearchFailed(
    private val fragment: SearchEmptyFragment,
) : (String?) -> Unit {
    override fun invoke(error: String?) {
        fragment.showErrorSnackbar(error)
    }
}
