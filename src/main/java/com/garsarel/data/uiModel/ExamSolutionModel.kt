/*
 * Holds exam questions with selected option index sets, served-question records and revision
 * lessons, the last three each looked up by a Long key.
 */
package com.garsarel.data.uiModel

import android.util.LongSparseArray
import com.garsarel.data.db.table.ExamQuestionsServed

data class ExamSolutionModel(
    val uiQuestions: List<UiQuestion>,
    val optionsIndexSelectedMap: LongSparseArray<Set<Int>>,
    val examQuestionsServedMap : LongSparseArray<ExamQuestionsServed>,
    val lessonForRevisionMap : Map<Long, List<UiLesson>>
)
