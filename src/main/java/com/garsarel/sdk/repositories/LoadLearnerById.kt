/*
 * Fetches one learner. When the response is marked successful and holds a learner, it fills the
 * grade display name, stores the learner, then stores the learner's addresses and subscriptions. A
 * failure in either of those steps is returned instead of the fetch result. Otherwise the fetch
 * result comes back unchanged, including a failed fetch, whose message first goes to reportError.
 */
package com.garsarel.sdk.repositories

import com.garsarel.sdk.api.response.LearnerResponse

public suspend fun RepoImpl.loadLearnerById(
    id: Long,
): Result<Pair<Boolean, LearnerResponse>> {
    val learnerResult = apiService.fetchLearner(
        vaultLearnerId = id,
    )

    learnerResult.exceptionOrNull()?.let {
        reportError(
            error = it.message,
        )
    }

    if (learnerResult.isSuccess) {
        val (success, learnerResponse) = learnerResult.getOrThrow()
        if (success) {
            learnerResponse.learner?.let { nonNullLearner ->
                val gradeName = fillGradeDisplayName(
                    listOf(nonNullLearner),
                )
                if (gradeName.isFailure) {
                    return Result.failure(gradeName.exceptionOrNull()!!)
                }

                learnerStore.saveLearner(nonNullLearner, true)
                val saveLearnerAddressAndSubscriptionResult = saveAddressAndSubscription(
                    learnerId = nonNullLearner.id,
                    addresses = nonNullLearner.addresses,
                    subscriptions = nonNullLearner.subscriptions,
                )

                if (saveLearnerAddressAndSubscriptionResult.isFailure) {
                    return Result.failure(saveLearnerAddressAndSubscriptionResult.exceptionOrNull()!!)
                }
            }
        }
    }

    return learnerResult
}
