/*
 * Calls the logout API and notifies the repository either way: with the error's message on
 * failure, or with a fixed reason on success.
 */
package com.garsarel.sdk.repositories

internal class LogoutAction(
    private val repo: RepoImpl
) {
    suspend operator fun invoke(): Result<Unit> {
        // logout
        val apiResponse: Result<Unit> = repo.apiService.logout()
        apiResponse.exceptionOrNull()?.let { repo.onLoggedOut(it.message) }
        if (apiResponse.isFailure) {
            return apiResponse
        }
        repo.onLoggedOut("401-log-out")
        return apiResponse
    }
}
