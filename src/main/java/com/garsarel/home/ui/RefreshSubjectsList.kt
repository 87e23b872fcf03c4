/*
 * Reloads a grade's subjects, passing each fetch status to SubjectsStatusCollector.
 */
package com.garsarel.home.ui

internal suspend fun HomeScreenViewModel.refreshSubjectsList(gradeId: Long) {
    fetchSubjects(gradeId).collect(SubjectsStatusCollector(this))
}
