/*
 * Runs after grade display names are filled in successfully; it saves the learner, then stores its
 * addresses and subscriptions under learner.id.
 */
package com.garsarel.data.repositories

import com.garsarel.data.api.response.Learner

internal class ValidateTokenFill(
    private val repo: RepoImpl,
    private val learner: Learner,
    private val onFailure: (reason: String) -> Unit,
    private val onSuccess: (learner: Learner?, hasSubscriptionStatusChanged: Boolean) -> Unit,
    private val isSubscriptionStatusChanged: Boolean
) : () -> Unit {

    override fun invoke() {
        repo.spHelper.saveUser(learner)
        // Only once addresses and subscriptions are saved does onSuccess get the learner and flag;
        // a failed save reaches onFailure directly with the repository's reason.
        repo.saveAddressAndSubscription(
            learner.id,
            learner.addresses,
            learner.subscriptions,
            ValidateTokenFillSuccessCallback(
                onSuccess,
                learner,
                isSubscriptionStatusChanged
            ),
            onFailure
        )
    }
}
