/*
 * Pairs a question id with a UiLesson value.
 */
package com.garsarel.data.db

import com.garsarel.data.uiModel.UiLesson

data class RevisionLesson(
    val questionId: Long,
    val lesson: UiLesson
)
