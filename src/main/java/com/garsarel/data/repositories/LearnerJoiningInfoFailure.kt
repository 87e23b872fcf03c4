/*
 * Turns a failure callback's message into an error Response for learner joining info. It uses the
 * message text when present and otherwise the description of the wrapped response.
 */
package com.garsarel.data.repositories

import com.garsarel.data.api.response.LearnerJoiningInfoResponse
import com.garsarel.util.Response
import com.garsarel.util.ResponseState

internal class LearnerJoiningInfoFailure(private val learnerJoiningInfo: Response<LearnerJoiningInfoResponse>) :
    (String?) -> Unit {
    override fun invoke(message: String?) {
        Response<LearnerJoiningInfoResponse>(
            description = message ?: learnerJoiningInfo.description,
            state = ResponseState.ERROR
        )
    }
}
