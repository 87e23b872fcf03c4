/*
 * Updates a learner's name, parent contact details and an uploaded file through updateProfile,
 * then refreshes learnerCache from the learner the server returns.
 */
package com.garsarel.sdk.repositories

import com.garsarel.sdk.api.response.LearnerResponse
import java.io.File

internal suspend fun RepoImpl.updateLearner(
    id: Long,
    firstname: String,
    lastname: String,
    parentName: String,
    parentPhone: String,
    parentTitle: String,
    parentDialingCode: String,
    file: File,
): Result<Pair<Boolean, LearnerResponse>> {
    // onFailure only reports the error, and the failed Result still reaches the caller because
    // mapCatching skips failures.
    return apiService
        .updateProfile(
            id = id,
            firstname = firstname,
            lastname = lastname,
            parentName = parentName,
            parentPhone = parentPhone,
            parentTitle = parentTitle,
            parentDialingCode = parentDialingCode,
            file = file
        )
        .onFailure { ex ->
            handleError(ex.message)
        }.mapCatching { pair ->
            val (success, response) = pair
            if (!success) {
                return@mapCatching pair
            }

            val learner = response.learner ?: return@mapCatching pair
            // If fillGradeDisplayName throws, mapCatching turns that into a failed Result even
            // though the server update already succeeded. If it returns a failure, only the cache
            // write is skipped.
            fillGradeDisplayName(listOf(learner))
                .onSuccess {
                    // A failed cache write does not fail the update
                    runCatching { learnerCache.save(learner, true) }
                }
            pair
        }
}
