package unnamed

import java.util.Date

/** A lesson-quiz question the learner answered. */
data class QuizQuestion(
    val lessonId: Long,
    val questionId: Long,
    val shown_at: Date,
    val time_spent: Long,
    val is_correct: Boolean,
)
