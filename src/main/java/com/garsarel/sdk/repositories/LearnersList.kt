/*
 * Fetches login data, runs two follow-up steps on it, and returns the first step's failure or else
 * the fetched response.
 */
package com.garsarel.sdk.repositories

import com.garsarel.sdk.api.response.LoginResponse

internal suspend fun RepoImpl.fetchLearnersList(): Result<LoginResponse> {
    val response = apiService.fetchLogin()
        .onFailure { handleError(it.message) }

    if (response.isFailure) return response

    val loginResponse = response.getOrThrow()

    // Both steps run before the search, because listOf evaluates each element eagerly.
    return listOf(
        fillGradeDisplayName(loginResponse.learners),
        saveAddressAndSubscription(loginResponse)
    ).firstOrNull { it.isFailure }?.let {
        Result.failure(it.exceptionOrNull()!!)
    } ?: response
}
