/*
 * Builds a resume target from a subject and a chapter and publishes it through live data, so
 * observers can reopen that chapter.
 */
package com.garsarel.controllers.dashboard

import com.garsarel.controllers.dashboard.home.ChapterToResume
import com.garsarel.controllers.subject.viewmodel.toChapterBundle
import com.garsarel.data.uiModel.ChapterUIModel

fun DashboardViewModel.setChapterToBeResumed(
    subjectId: Long,
    subjectName: String,
    subjectThemeKeySubject: String,
    chapterItemSubject: ChapterUIModel,
    questId: Long
) {
    // The quest id goes into the chapter bundle rather than into a separate field.
    val chapterToResume = ChapterToResume(
        subjectId = subjectId,
        subjectThemeKey = subjectThemeKeySubject,
        chapterItem = chapterItemSubject.toChapterBundle(questId),
        subjectName = subjectName
    )
    _chapterBundleItemMutableLiveData.value = chapterToResume
}
