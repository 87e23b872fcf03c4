/*
 * Groups questions with selected option index sets, served-question records and revision lesson
 * lists, each keyed by long IDs.
 */
package com.garsarel.data.uiModel

import android.util.LongSparseArray
import com.garsarel.data.db.table.TestQuestionsServed

data class TestSolutionModel(
    val uiQuestions: List<UiQuestion>,
    val optionsIndexSelectedMap: LongSparseArray<Set<Int>>,
    val testQuestionsServedMap: LongSparseArray<TestQuestionsServed>,
    val lessonForRevisionMap: Map<Long, List<UiLesson>>
)
