/*
 * Handles a tap on a quest search result. A playable quest is saved as a user search through the
 * fragment's repo, which runs the resume lambda on success and the error lambda on failure. A
 * quest that cannot be played shows the lock dialog instead, but only while the fragment is
 * attached.
 */
package com.garsarel.controllers.search.resultSelected

import com.garsarel.controllers.dialogs.GenericDialog
import com.garsarel.data.db.table.FtsSearch
import com.garsarel.data.db.table.UserSearch
import com.garsarel.data.uiModel.UiQuest
import java.util.Date
import kotlin.jvm.internal.Lambda

internal class FtsQuestsClickLambda : Lambda<Unit>, Function1<UiQuest, Unit> {

    private val fragment: SearchResultSelectedFragment
    private val questFtsSearchList: List<FtsSearch>

    constructor(fragment: SearchResultSelectedFragment, questFtsSearchList: List<FtsSearch>) : super(1) {
        this.fragment = fragment
        this.questFtsSearchList = questFtsSearchList
    }

    override fun invoke(uiQuest: UiQuest) {
        if (uiQuest.canQuestBePlayed(fragment.spHelper)) {
            var questSubId: Long
            var subjectId = -1L
            // The first matching search row supplies the subject id; with no match it stays -1, so
            // a quest id of 7 that is absent from the list gives -1.
            for (data in questFtsSearchList) {
                if (data.typeId == uiQuest.id) {
                    subjectId = data.subjectId
                    break
                }
            }

            questSubId = subjectId
            val gradeAndTestPreps = fragment.gradeAndTestPreps
            // Without grade data nothing is saved, and the tap has no effect.
            if (gradeAndTestPreps != null) {
                val name = uiQuest.name
                val gradeId = gradeAndTestPreps.grade.id
                val questId = UserSearch(
                    0,
                    uiQuest.name,
                    name,
                    "QUEST",
                    uiQuest.id,
                    subjectId,
                    false,
                    gradeId,
                    Date(System.currentTimeMillis())
                )

                // If repo is null, the save and both callbacks are skipped.
                fragment.repo?.saveUserSearch(
                    fragment.getSubjectIdForUserSearch(),
                    gradeAndTestPreps.grade.id,
                    questId,
                    FtsQuestsResumeLambda(fragment, uiQuest, questSubId),
                    FtsQuestsErrorLambda(fragment)
                )
            }
        } else if (fragment.activity != null) {
            // Reached only while the fragment has an activity, so requireActivity does not throw
            // here.
            val activity = fragment.requireActivity()
            val themeKey = uiQuest.subject_theme_key
            val spHelper = fragment.spHelper
            GenericDialog.getLockInstance(activity, themeKey, spHelper)
                .show(fragment.requireActivity().supportFragmentManager, "Lock")
        }
    }
}
