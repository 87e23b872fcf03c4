/*
 * Reacts to unique-id check results, keeping its state in Ref cells passed in by the caller so the
 * flags and the call count survive across invocations. The first HAS_SAME_UNIQUE_ID result sets
 * the grade and loads grade content offline. On the second call, if no match has been recorded, it
 * reopens the data option dialog or shows the wrong-card dialog.
 */
package com.garsarel.controllers.dashboard

import com.garsarel.util.communicationManager.CommunicationManager.Companion.SeamlessSwitch
import kotlin.jvm.internal.Ref

class SeamlessSwitchCallback(
    private val notSameUniqueId: Ref.BooleanRef,
    private val hasValueChecked: Ref.BooleanRef,
    private val activity: DashboardActivity,
    private val calledTimes: Ref.IntRef
) : (SeamlessSwitch) -> Unit {
    override fun invoke(seamlessSwitch: SeamlessSwitch) {
        // Other SeamlessSwitch values leave the flag unchanged, so NOT_SAME_UNIQUE_ID followed by
        // an unrelated value keeps it true.
        if (seamlessSwitch == SeamlessSwitch.NOT_SAME_UNIQUE_ID || seamlessSwitch == SeamlessSwitch.HAS_SAME_UNIQUE_ID)
            notSameUniqueId.element = seamlessSwitch == SeamlessSwitch.NOT_SAME_UNIQUE_ID
        // Once a match is recorded, this block is skipped, so offline content loads at most once
        // per shared hasValueChecked.
        if (!hasValueChecked.element) {
            hasValueChecked.element = seamlessSwitch == SeamlessSwitch.HAS_SAME_UNIQUE_ID
            if (hasValueChecked.element) {
                activity.gradeAndTestPreps?.let {
                    it.grade = activity.selectedGrade
                }
                activity.getPathAndGradeContent(isOnline = false, showCardReadDialog = false)
            }
        }
        ++calledTimes.element
        // Only the second call decides. For example, NOT_SAME_UNIQUE_ID twice gives count 2, no
        // match and notSameUniqueId true, so the wrong-card branch runs.
        if (calledTimes.element == 2 && !hasValueChecked.element) {
            if (!notSameUniqueId.element) {
                activity.dataProgressDialog.dismiss()
                activity.showDataOptionDialog(hideQuitButton = true, selectedGrade = activity.selectedGrade)
            } else {
                activity.dataStreamOptionDialog.isFromGradeChange = true
                activity.dataStreamOptionDialog.hideQuitTv = false
                activity.dataStreamOptionDialog.grade = activity.selectedGrade
                activity.showWrongCardDetectedDialog()
            }
        }
    }
}
