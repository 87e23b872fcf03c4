/*
 * Runs the grade update status handler on the main dispatcher, so its actions and launches start
 * from the main thread.
 */
package com.garsarel.home.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.RequestStatus
import unnamed.SelectGrade

internal suspend fun HomeScreenViewModel.updateLearnerGradeSelectionCollect(
    status: RequestStatus, action: SelectGrade
) = withContext(Dispatchers.Main) { handleUpdateGradeStatus(status, action) }
