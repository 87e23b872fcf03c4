/*
 * Sends a learner's device brand, model and RAM to the API. A transport failure is reported
 * through handleError and passed on, while a successful reply is returned as is after an optional
 * cache refresh.
 */
package com.garsarel.sdk.repositories

import com.garsarel.sdk.api.response.LearnerResponse

internal suspend fun RepoImpl.updateLearner(
    id: Long,
    brand: String,
    model: String,
    ram: String,
): Result<Pair<Boolean, LearnerResponse>> {
    return apiService
        .updateDevice(
            id = id,
            brand = brand,
            model = model,
            ram = ram
        )
        .onFailure { ex ->
            handleError(ex.message)
        }.mapCatching { pair ->
            val (success, response) = pair
            if (!success) {
                return@mapCatching pair
            }

            // With no learner in the response, there is nothing to cache.
            val learner = response.learner ?: return@mapCatching pair
            fillGradeDisplayName(listOf(learner))
                .onSuccess {
                    // A failed cache write does not fail the update
                    runCatching { learnerCache.save(learner, true) }
                }
            pair
        }
}
