package unnamed

import com.garsarel.sdk.uiModel.LessonItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The lessons a learner is watching, as the dashboard observes them. */
typealias LessonFlow = Flow<List<LessonItem>>

/** Reads the rows of a raw-query flow as lessons; rows of any other type are left out. */
fun asLessonFlow(rows: Flow<*>): LessonFlow =
    rows.map { list -> (list as? List<*>).orEmpty().filterIsInstance<LessonItem>() }
