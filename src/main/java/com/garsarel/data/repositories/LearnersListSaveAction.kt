/*
 * A no-argument step that saves address and subscription for a login response through the
 * repository. It then reports that response to onSuccess, or passes save errors to onFailure.
 */
package com.garsarel.data.repositories

import com.garsarel.data.api.response.LoginResponse

internal class LearnersListSaveAction(
    private val repo: RepoImpl,
    private val response: LoginResponse,
    private val onFailure: (error: String) -> Unit,
    private val onSuccess: (response: LoginResponse) -> Unit
) : () -> Unit {
    override fun invoke() {
        repo.saveAddressAndSubscription(
            loginResponse = response,
            onSuccess = LearnersListSuccess(onSuccess, response),
            onFailure = onFailure,
        )
    }
}
