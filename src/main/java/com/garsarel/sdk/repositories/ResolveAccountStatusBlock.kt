/*
 * Fetches account status on the IO dispatcher and emits either the response data or the failure
 * into the calling LiveData scope.
 */
package com.garsarel.sdk.repositories

import androidx.lifecycle.LiveDataScope
import com.garsarel.sdk.api.response.ResolveAccountResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun LiveDataScope<Result<ResolveAccountResponse>>.resolveAccountStatusBlock(
    repo: RemoteRepoImpl,
    mobileNumber: String,
    dialingCode: String
) {
    val response = withContext(Dispatchers.IO) {
        // With checkForLogout false, a 401 still marks the token expired but skips logout.
        repo.runAndCatchBlock(checkForLogout = false) { repo.api.resolveAccountStatus(mobileNumber, dialingCode) }
    }
    if (response.isSuccess) emit(Result.success(response.getOrThrow().data!!))
    response.onFailure { emit(Result.failure(it)) }
}
