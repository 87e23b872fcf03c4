package unnamed

import com.garsarel.sdk.db.RevisionLesson

/** A lesson to revise for a question of a served test. */
typealias TestRevisionLesson = RevisionLesson
