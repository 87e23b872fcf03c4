/*
 * Wraps the pending question list; data is nullable, so callers must handle null.
 */
package com.garsarel.data.api.response

data class PendingQuestionsResponse (
    val data: List<PendingQuestions>?,

        )
