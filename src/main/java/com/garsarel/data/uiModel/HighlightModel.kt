/*
 * Groups answer counts, one served test record and a list of revision lessons.
 */
package com.garsarel.data.uiModel

import com.garsarel.data.db.AnswerCount
import com.garsarel.data.db.table.TestServed

data class HighlightModel(
    val answerCounts: List<AnswerCount>,
    val testServed: TestServed,
    val revisionLessons: List<UiLesson>
)
