package unnamed

import android.util.LongSparseArray
import com.garsarel.sdk.db.table.TestQuestionsServed

/**
 * The solutions of a chapter-test attempt: the questions, the option indices chosen per question
 * id, the served row per question id and the lessons to revise per question id.
 */
data class TestSolutions(
    val questions: List<TestQuestion>,
    val selectedOptions: LongSparseArray<HashSet<Int>>,
    val questionsServed: LongSparseArray<TestQuestionsServed>,
    val revisionLessons: Map<Long, List<Any>>,
)
