/*
 * On success, sets title from the data and loads that grade's mock exams; otherwise nothing
 * happens.
 */
package com.garsarel.home.ui

import unnamed.Resource

internal suspend fun HomeScreenViewModel.handleMockExamsResult(result: Resource<String>, gradeId : Long) {
    if (result is Resource.Success) {
        title = result.data
        loadMockExams(result.data, gradeId)
    }
}
