/*
 * Success callback after a lesson search is saved: it refreshes the host activity's search list,
 * then opens the free video player for the lesson with a back label and the resume button
 * background.
 */
package com.garsarel.controllers.search.resultSelected

import com.garsarel.R
import com.garsarel.controllers.search.SearchActivity
import com.garsarel.data.uiModel.UiLessonWithQuest
import com.garsarel.data.uiModel.UiUserSearch
import kotlin.jvm.internal.Lambda

internal class LoadVideoUserSearchLambda : Lambda<Unit>, Function1<List<UiUserSearch>, Unit> {

    private val fragment: SearchResultSelectedFragment
    private val uiLesson: UiLessonWithQuest

    constructor(fragment: SearchResultSelectedFragment, uiLesson: UiLessonWithQuest) : super(1) {
        this.fragment = fragment
        this.uiLesson = uiLesson
    }

    /**
     * The host activity must be a SearchActivity, or the cast on the next line throws.
     */
    override fun invoke(searchList: List<UiUserSearch>) {
        (fragment.activity as SearchActivity).updateUserSearchList(searchList)
        val baseActivity = fragment.baseActivity
        // With no base activity the list still updates, but no video opens.
        if (baseActivity != null) {
            val iLesson = uiLesson.toUiLesson()
            val backText = fragment.getString(R.string.back)
            baseActivity.startFreeVideoPlayActivity(
                fragment.requireActivity().applicationContext,
                iLesson,
                backText,
                R.drawable.bg_btn_resume,
                "Search Results",
                true
            )
        }
    }
}
