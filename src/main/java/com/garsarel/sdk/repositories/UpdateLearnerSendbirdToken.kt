/*
 * Stores a new Sendbird token for a learner on the server and mirrors the returned learner into
 * learnerCache.
 */
package com.garsarel.sdk.repositories

import com.garsarel.sdk.api.response.LearnerResponse

internal suspend fun RepoImpl.updateLearner(
    id: Long,
    sendbird_token: String,
): Result<Pair<Boolean, LearnerResponse>> {
    return apiService
        .updateSendbirdToken(
            id = id,
            sendbirdToken = sendbird_token
        )
        .onFailure { ex ->
            handleError(ex.message)
        }.mapCatching { pair ->
            val (success, response) = pair
            // An unsuccessful reply is still a successful Result, so the Boolean tells callers
            // whether the update took effect.
            if (!success) {
                return@mapCatching pair
            }

            val learner = response.learner ?: return@mapCatching pair
            fillGradeDisplayName(listOf(learner))
                .onSuccess {
                    // A failed cache write does not fail the update
                    runCatching { learnerCache.save(learner, true) }
                }
            // The pair is returned whether or not the cache was written.
            pair
        }
}
