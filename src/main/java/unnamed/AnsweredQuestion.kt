package unnamed

import java.util.Date

/** A chapter-test question the learner answered. */
data class AnsweredQuestion(
    val testQuestionId: Long,
    val timeSpent: Long,
    val shownAt: Date,
    val isCorrect: Boolean?,
    val markedForReview: Boolean,
)
