package unnamed

import com.garsarel.sdk.db.AnswerCount
import com.garsarel.sdk.db.table.ExamServed

/** The latest attempt at an exam with its right/wrong answer counts. */
data class ExamServedHighlight(
    val examServed: ExamServed?,
    val answerCount: List<AnswerCount>,
)
