package unnamed

import java.util.Date

/** A question the learner answered in an exam or a practice, as it is sent to be served. */
data class Question(
    val id: Long,
    val time_spent: Long,
    val shown_at: Date,
    val is_correct: Boolean?,
    val is_marked_for_review: Boolean = false,
    val practiceLevel: Int = 0,
) {
    val questionId: Long get() = id
    val isCorrect: Boolean get() = is_correct == true
    val shownAt: Date get() = shown_at
    val timeSpent: Long get() = time_spent
}
