package com.garsarel.sdk.repositories

import com.garsarel.sdk.api.response.LearnerResponse
import com.garsarel.sdk.api.response.LoginResponse
import kotlinx.coroutines.coroutineScope

class RepoImpl :
    BaseRepo by BaseRepoImpl() {
    /**
     * Returns the server result only after grade names are filled and address and subscription are
     * saved; a failure in either step replaces it.
     */
    suspend fun verifyOtp(mobileNumber: String, dialingCode: String, otp: String): Result<LoginResponse> = coroutineScope {
        val result = apiService.verifyOtp(mobileNumber, dialingCode, otp)

        if (result.isFailure) {
            return@coroutineScope result
        }

        val response = result.getOrThrow()

        val fillGradeDisplayName = fillGradeDisplayName(response.learners)
        if (fillGradeDisplayName.isFailure) {
            // Non-null because isFailure was checked above.
            val error = fillGradeDisplayName.exceptionOrNull()!!
            logError(error)
            return@coroutineScope Result.failure(error)
        }

        val saveAddressAndSubscription = saveAddressAndSubscription(response)
        if (saveAddressAndSubscription.isFailure) {
            val error = saveAddressAndSubscription.exceptionOrNull()!!
            // Reported once by the save step and once more by the enclosing step.
            logError(error)
            logError(error)
            return@coroutineScope Result.failure(error)
        }

        return@coroutineScope result
    }

    suspend fun updateLearner(id: Long, gradeId: Long, country: Long): Result<Pair<Boolean, LearnerResponse>> = coroutineScope {
        val result = apiService.updateLearner(id, gradeId, country)

        val error = result.exceptionOrNull()
        if (error != null) {
            handleError(error.message)
        }

        if (result.isFailure) {
            return@coroutineScope result
        }

        val (success, response) = result.getOrThrow()

        // A rejected update is returned unchanged and nothing is stored locally.
        if (!success) {
            return@coroutineScope result
        }

        val learner = response.learner ?: return@coroutineScope result

        val fillGradeDisplayName = fillGradeDisplayName(listOf(learner))
        // A failed grade-name fill skips the local save but still returns the server result.
        if (fillGradeDisplayName.isFailure) {
            return@coroutineScope result
        }
        learnerStore.saveLearner(learner, true)
        return@coroutineScope result
    }
}
