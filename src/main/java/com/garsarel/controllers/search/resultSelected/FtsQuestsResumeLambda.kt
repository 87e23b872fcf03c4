/*
 * Success callback after a quest search is saved: it hands the updated search list to the host
 * activity, then asks the view model where to resume the quest.
 */
package com.garsarel.controllers.search.resultSelected

import com.garsarel.controllers.search.SearchActivity
import com.garsarel.data.uiModel.UiQuest
import com.garsarel.data.uiModel.UiUserSearch
import com.garsarel.util.extensions.getBuildNumberForApi
import kotlin.jvm.internal.Lambda

internal class FtsQuestsResumeLambda : Lambda<Unit>, Function1<List<UiUserSearch>, Unit> {

    private val fragment: SearchResultSelectedFragment
    private val quest: UiQuest
    private val subjectId: Long

    constructor(fragment: SearchResultSelectedFragment, quest: UiQuest, subjectId: Long) : super(1) {
        this.fragment = fragment
        this.quest = quest
        this.subjectId = subjectId
    }

    /**
     * The host activity must be a SearchActivity, or the cast on the next line throws.
     */
    override fun invoke(arg: List<UiUserSearch>) {
        (fragment.activity as SearchActivity).updateUserSearchList(arg)

        // Quests with no lessons skip the resume request.
        if (quest.noOfLessons > 0) {
            // If the user, grade or country is missing, -1 is passed as that id.
            val gradeId = fragment.spHelper.user?.grade?.id ?: -1L

            val countryId = fragment.spHelper.user?.country?.id ?: -1L

            fragment.viewModel.getQuestToResume(
                subjectId,
                quest.subject_theme_key,
                quest.chapter_id,
                quest.id,
                gradeId,
                countryId,
                fragment.getBuildNumberForApi()
            )
        }
    }
}
