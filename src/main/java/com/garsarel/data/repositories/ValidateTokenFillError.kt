/*
 * Handles a failed grade display name fill; it skips saving the learner itself but still saves
 * addresses and subscriptions for learner.id.
 */
package com.garsarel.data.repositories

import com.garsarel.data.api.response.Learner

internal class ValidateTokenFillError(
    private val repo: RepoImpl,
    private val learner: Learner,
    private val onFailure: (reason: String) -> Unit,
    private val onSuccess: (learner: Learner?, hasSubscriptionStatusChanged: Boolean) -> Unit,
    private val isSubscriptionStatusChanged: Boolean
) : (String) -> Unit {

    /**
     * The fill error reason is dropped; onSuccess still receives the unfilled learner once the
     * save succeeds, while a save failure goes to onFailure.
     */
    override fun invoke(reason: String) {
        repo.saveAddressAndSubscription(
            learner.id,
            learner.addresses,
            learner.subscriptions,
            ValidateTokenFillErrorSuccessCallback(
                onSuccess,
                learner,
                isSubscriptionStatusChanged
            ),
            onFailure
        )
    }
}
