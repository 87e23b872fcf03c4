/*
 * Passes whatever getErrorBodyData returns for a failed pending-questions response to the caller's
 * onError callback.
 */
package com.garsarel.data.api

import com.garsarel.data.api.response.PendingQuestionsResponse
import com.garsarel.util.extensions.getErrorBodyData

fun onPendingQuestionsError(
    response: retrofit2.Response<PendingQuestionsResponse>,
    onError: (String) -> Unit
) {
    val errorBody = response.getErrorBodyData()
    onError(errorBody)
}
