/*
 * Sends the chosen grade id as the learner's new grade and handles each emitted status, dropping
 * stale handling when a newer status arrives.
 */
package com.garsarel.home.ui

import kotlinx.coroutines.flow.collectLatest
import unnamed.SelectGrade

internal suspend fun HomeScreenViewModel.updateLearnerGradeSelection(action: SelectGrade) {
    updateLearnerGrade(action.id).collectLatest { status ->
        updateLearnerGradeSelectionCollect(status, action)
    }
}
