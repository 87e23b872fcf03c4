/*
 * Reloads mock exams for a grade directly when mRedisPassword is non-empty; otherwise it first
 * collects the mock exam service login flow.
 */
package com.garsarel.home.ui

import kotlinx.coroutines.flow.collectLatest

internal suspend fun HomeScreenViewModel.refreshMockExams(gradeId: Long) {
    if (mRedisPassword.isNotEmpty()) {
        HomeScreenViewModel.loadMockExams(this, mRedisPassword, gradeId)
    } else {
        loginToMockExamService.collectLatest(RefreshMockExamsLoginCollector(this, gradeId))
    }
}
