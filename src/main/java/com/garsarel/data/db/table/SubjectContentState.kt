/*
 * Outcome of loading a subject's content: its chapters with a count, or a SubjectFailure reason.
 */
package com.garsarel.data.db.table

import com.garsarel.data.uiModel.ChapterUIModel

sealed class SubjectContentState {
    data class Success(val chapterCount: Int, val chapters: List<ChapterUIModel>) :
        SubjectContentState()

    data class Failure(val failure: SubjectFailure) : SubjectContentState()
}
