/*
 * Completes saving a learner. The learner is stored through spHelper first, and then its addresses
 * and subscriptions are saved by id. Only after that second save succeeds does onSuccess get the
 * changed flag and the response. If the address save fails, the learner is already stored and
 * onFailure gets the error.
 */
package com.garsarel.data.repositories

import com.garsarel.data.api.response.Learner
import com.garsarel.data.api.response.LearnerResponse

class LearnerSaveCallback(
    private val repo: RepoImpl,
    private val learner: Learner,
    private val onFailure: (String) -> Unit,
    private val onSuccess: (Boolean, LearnerResponse) -> Unit,
    private val hasResponseChanged: Boolean,
    private val config: LearnerResponse
) : () -> Unit {
    override fun invoke() {
        repo.spHelper.saveUser(learner)
        repo.saveAddressAndSubscription(
            learner.id,
            learner.addresses,
            learner.subscriptions,
            { onSuccess.invoke(hasResponseChanged, config) },
            onFailure
        )
    }
}
