/*
 * Reacts to grade update statuses. Success selects the grade, clears the updating flag and
 * refreshes subjects, live classes and mock exams. An error saves the grade locally, still selects
 * it, and refreshes only subjects.
 */
package com.garsarel.home.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import unnamed.ErrorStatus
import unnamed.GradeSelected
import unnamed.LoadingStatus
import unnamed.RequestStatus
import unnamed.SelectGrade
import unnamed.SuccessStatus
import unnamed.UpdatingGrade

internal fun HomeScreenViewModel.handleUpdateGradeStatus(status: RequestStatus, action: SelectGrade) {
    when (status) {
        is LoadingStatus -> onAction(UpdatingGrade(true))

        is SuccessStatus -> {
            onAction(GradeSelected(action.id))
            onAction(UpdatingGrade(false))
            // Each refresh runs in its own coroutine, so one that suspends for a long time does
            // not hold up the others.
            viewModelScope.launch { refreshSubjectsList(action.id) }
            viewModelScope.launch { refreshLiveCLassesList(action.id) }
            viewModelScope.launch { refreshMockExams(action.id) }
        }

        is ErrorStatus -> {
            updateLearnerLocal(action.id.toInt())
            onAction(GradeSelected(action.id))
            onAction(UpdatingGrade(false))
            viewModelScope.launch { refreshSubjectsList(action.id) }
        }
    }
}
