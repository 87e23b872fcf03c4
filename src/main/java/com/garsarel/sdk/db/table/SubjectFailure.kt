package com.garsarel.sdk.db.table

import kotlinx.serialization.Serializable

// The subclasses are not serializable, so the sealed serializer has no registered subclasses.
@Serializable
sealed class SubjectFailure {
  /**
   * Each failure is a singleton object carrying no data, so `is` checks identify it.
   */
  object FailureNoChapter : SubjectFailure()

  object FailureNoLessons : SubjectFailure()
}
