/*
 * A failure-path callback that still carries the login flow forward. It asks the repository to
 * save address and subscription for the stored login response, and hands that same response to
 * onSuccess once saving succeeds.
 */
package com.garsarel.data.repositories

import com.garsarel.data.api.response.LoginResponse

internal class LearnersListRetry(
    private val repo: RepoImpl,
    private val response: LoginResponse,
    private val onFailure: (error: String) -> Unit,
    private val onSuccess: (response: LoginResponse) -> Unit
) : (String?) -> Unit {
    // The incoming message is ignored; address and subscription are saved regardless.
    override fun invoke(message: String?) {
        // Errors from this save go straight to the caller's onFailure, with no further retry.
        repo.saveAddressAndSubscription(
            loginResponse = response,
            onSuccess = LearnersListRetrySuccess(
                onSuccess,
                response
            ),
            onFailure = onFailure,
        )
    }
}
