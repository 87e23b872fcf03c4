/*
 * Click handler for a resume journey card that resumes the bound quest in the fragment.
 */
package com.garsarel.controllers.dashboard.home

import android.view.View
import com.garsarel.data.db.DashboardContinueQuest

internal class SetUpResumeJourneyClick(
    private val quest: DashboardContinueQuest,
    private val fragment: HomeFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        // Quests with zero lessons ignore the click, so resumeQuest runs only when there is a
        // lesson to open.
        if (quest.uiQuest.noOfLessons > 0) fragment.resumeQuest(
            quest.subjectId, quest.uiQuest.subject_theme_key, quest.subjectName,
            quest.uiQuest.chapter_id, quest.uiQuest.id
        )
    }
}
