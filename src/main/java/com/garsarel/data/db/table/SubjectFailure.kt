/*
 * Reasons subject content cannot load: no chapters, or no lessons.
 */
package com.garsarel.data.db.table

sealed class SubjectFailure {
    object FailureNoChapter : SubjectFailure()
    object FailureNoLessons : SubjectFailure()
}
