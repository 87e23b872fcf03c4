/*
 * Success handler that persists the learner with repo.spHelper.saveUser, then calls onSuccess with
 * its stored flag and response, so the caller always sees the learner already saved.
 */
package com.garsarel.data.repositories

import com.garsarel.data.api.response.Learner
import com.garsarel.data.api.response.LearnerResponse

internal class UpdateLearner9Success(
    private val repo: RepoImpl,
    private val learner: Learner,
    private val onSuccess: (hasResponseChanged: Boolean, response: LearnerResponse) -> Unit,
    private val hasResponseChanged: Boolean,
    private val config: LearnerResponse
) : () -> Unit {

    override fun invoke() {
        repo.spHelper.saveUser(learner)
        onSuccess(hasResponseChanged, config)
    }
}
