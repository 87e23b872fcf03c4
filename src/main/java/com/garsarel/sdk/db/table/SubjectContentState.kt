package com.garsarel.sdk.db.table

import kotlinx.serialization.Serializable
import com.garsarel.sdk.db.table.TableChapter

// The subclasses are not serializable, so the sealed serializer has no registered subclasses.
@Serializable
sealed class SubjectContentState {
    /**
     * chapterCount is held separately from chapters; nothing here keeps it equal to chapters.size.
     */
    data class Success(
        val chapterCount: Int,
        val chapters: List<TableChapter>
    ) : SubjectContentState()

    data class Failure(val failure: SubjectFailure) : SubjectContentState()
}
