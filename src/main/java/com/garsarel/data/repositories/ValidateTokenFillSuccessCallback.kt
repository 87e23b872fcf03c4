/*
 * Final step of the filled-learner path; it hands the saved learner and its subscription flag to
 * onSuccess.
 */
package com.garsarel.data.repositories

import com.garsarel.data.api.response.Learner

internal class ValidateTokenFillSuccessCallback(
    private val onSuccess: (learner: Learner?, hasSubscriptionStatusChanged: Boolean) -> Unit,
    private val learner: Learner,
    private val isSubscriptionStatusChanged: Boolean
) : () -> Unit {

    override fun invoke() {
        onSuccess(learner, isSubscriptionStatusChanged)
    }
}
