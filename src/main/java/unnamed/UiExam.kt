package unnamed

import com.garsarel.sdk.db.table.TableExam

/** An exam of a subject with the learner's last result status. */
data class UiExam(
    val exam: TableExam,
    val status: String?,
)
