/*
 * Reacts to a new user-search list by handing it to the host activity, then asks the fragment for
 * a live token, but only for a registered lesson.
 */
package com.garsarel.controllers.search.resultSelected

import com.garsarel.controllers.search.SearchActivity
import com.garsarel.controllers.search.SearchLiveLessonViewModel
import com.garsarel.data.uiModel.UiLiveLessons
import com.garsarel.data.uiModel.UiUserSearch

class UserSearchUpdateHandler(
    private val fragment: SearchResultSelectedFragment,
    private val liveLesson: UiLiveLessons
) : (List<UiUserSearch>) -> Unit {

    override fun invoke(it: List<UiUserSearch>) {
        (fragment.activity as SearchActivity).updateUserSearchList(it)
        if (liveLesson.isRegistered) {
            // The fragment's view model must be a SearchLiveLessonViewModel here, or the cast
            // throws.
            fragment.callForLiveToken(
                liveLesson,
                fragment.viewModel as SearchLiveLessonViewModel
            )
        }
    }

}
