/*
 * Parcelable record of a viewed lesson with its progress, subject id and following lesson ids.
 */
package com.garsarel.data.uiModel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuestLessonViewedUIModel(
    val uiLesson : UiLesson?,
    var viewingProgress : Long = 0L,
    var subjectId : Long = -1,
    var nextLessons : ArrayList<Int> = arrayListOf()
): Parcelable
