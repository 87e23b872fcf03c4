/*
 * Takes a token check result and decides how much follow-up runs before onSuccess. Nothing runs
 * when only the token is checked or no learner came back. Otherwise a grade name fill runs,
 * followed by saving the learner's data.
 */
package com.garsarel.data.repositories

import com.garsarel.data.api.response.Learner

internal class ValidateTokenResult(
    private val onlyCheckToken: Boolean,
    private val onSuccess: (learner: Learner?, hasSubscriptionStatusChanged: Boolean) -> Unit,
    private val repo: RepoImpl,
    private val onFailure: (reason: String) -> Unit
) : (Learner?, Boolean) -> Unit {

    override fun invoke(updatedLearner: Learner?, isSubscriptionStatusChanged: Boolean) {

        // In token-only mode the learner is dropped and onSuccess gets null, even when
        // updatedLearner is present.
        if (onlyCheckToken) {
            onSuccess(null, isSubscriptionStatusChanged)
            return
        }

        updatedLearner?.let {
            repo.fillGradeDisplayName(
                listOf(it),
                ValidateTokenFill(
                    repo,
                    updatedLearner,
                    onFailure,
                    onSuccess,
                    isSubscriptionStatusChanged
                ),
                ValidateTokenFillError(
                    repo,
                    updatedLearner,
                    onFailure,
                    onSuccess,
                    isSubscriptionStatusChanged
                )
            )
        } ?: onSuccess(updatedLearner, isSubscriptionStatusChanged)
    }
}
