/*
 * Sends a learner's address map to the API and, when the server reports success and returns a
 * learner, saves that learner to learnerCache once fillGradeDisplayName succeeds. Every successful
 * reply is returned unchanged.
 */
package com.garsarel.sdk.repositories

import com.garsarel.sdk.api.response.LearnerResponse

internal suspend fun RepoImpl.updateLearner(
    id: Long,
    address: Map<String, String>,
): Result<Pair<Boolean, LearnerResponse>> {
    return apiService
        .updateAddress(
            id = id,
            address = address
        )
        .onFailure { ex ->
            handleError(ex.message)
        }.mapCatching { pair ->
            val (success, response) = pair
            // A false flag still yields a successful Result, so callers must read the Boolean.
            if (!success) {
                return@mapCatching pair
            }

            val learner = response.learner ?: return@mapCatching pair
            fillGradeDisplayName(listOf(learner))
                .onSuccess {
                    // A failed cache write does not fail the update
                    runCatching { learnerCache.save(learner, true) }
                }
            pair
        }
}
