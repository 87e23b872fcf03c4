package unnamed

import com.garsarel.sdk.db.table.TableLiveLessons

/** A live lesson the learner registered for: the live lesson row itself. */
typealias RegisteredLesson = TableLiveLessons
