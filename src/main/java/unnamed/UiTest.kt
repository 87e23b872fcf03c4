package unnamed

import com.garsarel.sdk.db.table.TableTest

/** A chapter test with the status of the learner's attempt. */
data class UiTest(
    val test: TableTest,
    val status: String?,
)
