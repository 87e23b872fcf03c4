package unnamed

import com.garsarel.sdk.db.AnswerCount
import com.garsarel.sdk.db.table.TestServed

/** The latest attempt at a chapter test: answer counts, the attempt and lessons to revise. */
data class TestServedHighlight(
    val answerCount: List<AnswerCount>,
    val testServed: TestServed?,
    val lessons: List<TestRevisionLesson>,
)
