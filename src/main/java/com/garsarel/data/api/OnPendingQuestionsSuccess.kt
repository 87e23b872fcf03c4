package com.garsarel.data.api

import com.garsarel.data.api.response.PendingQuestions
import com.garsarel.data.api.response.PendingQuestionsResponse

/**
 * Calls onSuccess with the pending-questions list only when both the body and its data are
 * present. Otherwise nothing is called, and no callback signals the failure.
 */
fun onPendingQuestionsSuccess(
    response: retrofit2.Response<PendingQuestionsResponse>,
    onSuccess: (List<PendingQuestions>) -> Unit
) {
    val body = response.body()
    if (body != null) {
        body.data?.let(onSuccess)
    }
}
