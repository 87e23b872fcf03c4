/*
 * Logs in by password, then updates grade display names from the returned learners and saves
 * address and subscription through the repository. The API result is returned only when both the
 * login and the save succeed.
 */
package com.garsarel.sdk.repositories

import com.garsarel.sdk.api.response.BaseResponse
import com.garsarel.sdk.api.response.LoginResponse

internal class LoginWithPasswordAction(
    private val repo: RepoImpl,
    private val mobileNumber: String,
    private val dialingCode: String,
    private val password: String
) {
    suspend operator fun invoke(): Result<BaseResponse<LoginResponse>> {
        // login
        val apiResponse: Result<BaseResponse<LoginResponse>> =
            repo.apiService.loginWithPassword(mobileNumber, dialingCode, password)
        if (apiResponse.isFailure) {
            return apiResponse
        }
        val apiLoginResponse = apiResponse.getOrThrow()
        // update grade display names from the returned learners
        repo.updateGradeDisplayName(apiLoginResponse.data!!.learners)
        // save user address and subscription
        val saveResult = repo.saveUserAddressAndSubscription(apiLoginResponse.data)
        if (saveResult.isFailure) {
            // The save error replaces the successful login result, so callers see a failure even
            // though the server accepted the login.
            return Result.failure(saveResult.exceptionOrNull()!!)
        }
        return apiResponse
    }
}
