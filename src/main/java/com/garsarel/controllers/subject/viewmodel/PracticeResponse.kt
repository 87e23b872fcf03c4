/*
 * Immutable holder for a chapter's question responses and whether end was clicked.
 */
package com.garsarel.controllers.subject.viewmodel

import com.garsarel.data.uiModel.QuestionResponse

data class PracticeResponse(
          val chapterID: Long,
          val questionResponses: List<QuestionResponse>,
          val endClicked: Boolean,
)
