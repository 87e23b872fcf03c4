package unnamed

import android.util.LongSparseArray
import com.garsarel.sdk.db.table.ExamQuestionsServed

/**
 * The solutions of an exam attempt: the questions, the option indices chosen per question id,
 * the served row per question id and the lessons to revise per question id.
 */
data class ExamSolutions(
    val questions: List<TestQuestion>,
    val selectedOptions: LongSparseArray<MutableSet<Int>>,
    val questionsServed: LongSparseArray<ExamQuestionsServed>,
    val revisionLessons: Map<Long, List<Any>>,
)
