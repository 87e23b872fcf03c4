/*
 * Runs after a successful logout. It notifies onSuccess first, then asks the repository to check
 * and log out with the shared logout failure message and onFailure.
 */
package com.garsarel.data.repositories

import com.garsarel.data.api.RemoteRepoImpl

internal class LogoutSuccess(
    private val onSuccess: () -> Unit,
    private val repo: RepoImpl,
    private val onFailure: (String) -> Unit
) : () -> Unit {
    override fun invoke() {
        onSuccess()
        repo.checkAndLogOut(
            message = RemoteRepoImpl.logOutFailureMessage,
            onFailure = onFailure
        )
    }
}
