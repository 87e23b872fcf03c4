/*
 * Failure handler for a learner update step; it drops the reason and still reports through
 * onSuccess, so the flow goes on.
 */
package com.garsarel.data.repositories

import com.garsarel.data.api.response.LearnerResponse

internal class UpdateLearner1Failure(
    private val onSuccess: (hasResponseChanged: Boolean, response: LearnerResponse) -> Unit,
    private val hasResponseChanged: Boolean,
    private val config: LearnerResponse
) : (String) -> Unit {

    /**
     * The reason is ignored, and the caller gets the same flag and response it would get on
     * success.
     */
    override fun invoke(reason: String) {
        onSuccess(hasResponseChanged, config)
    }
}
