/*
 * Groups a list of answer counts with one served exam record.
 */
package com.garsarel.data.uiModel

import com.garsarel.data.db.AnswerCount
import com.garsarel.data.db.table.ExamServed

data class ExamHighlightModel(
    val answerCounts: List<AnswerCount>,
    val examServed: ExamServed
)
