/*
 * Ends the fill-error path by reporting the stored learner and subscription flag to onSuccess
 * after addresses and subscriptions are saved.
 */
package com.garsarel.data.repositories

import com.garsarel.data.api.response.Learner

internal class ValidateTokenFillErrorSuccessCallback(
    private val onSuccess: (learner: Learner?, hasSubscriptionStatusChanged: Boolean) -> Unit,
    private val learner: Learner,
    private val isSubscriptionStatusChanged: Boolean
) : () -> Unit {

    override fun invoke() {
        onSuccess(learner, isSubscriptionStatusChanged)
    }
}
