package com.garsarel.sdk.repositories

import com.garsarel.sdk.PreferenceHelperProvider
import com.garsarel.sdk.RemoteRepoProvider
import com.garsarel.sdk.api.response.ValidateTokenResponse
import com.garsarel.sdk.api.response.AccountStatus
import com.garsarel.sdk.api.response.BaseResponse
import com.garsarel.sdk.api.response.LoginResponse
import com.garsarel.sdk.api.response.RegisterResponse
import unnamed.Repository

typealias TokenResponse = ValidateTokenResponse

/**
 * What the sdk's repository shares with its split-out calls: the learner's token checked with the
 * server, the web checkout's login check, the Compose onboarding's account calls, and a failed
 * call's message read for an expired token.
 */
interface BaseRepo : Repository {
    /** The server's answer for the stored token; forceLogout logs out on a 401. The server is asked every time. */
    suspend fun validateToken(forceLogout: Boolean, forceRefresh: Boolean): Result<TokenResponse>

    fun handleError(message: String?)
}

/** [BaseRepo] on the sdk's Koin graph: its network repository and preferences. */
internal class BaseRepoImpl : BaseRepo {
    override suspend fun validateToken(forceLogout: Boolean, forceRefresh: Boolean): Result<TokenResponse> =
        RemoteRepoProvider().validateToken(forceLogout).map { it.data!! }

    override suspend fun checkLogin(body: com.garsarel.sdk.api.response.payment2.CheckLoginBody) =
        RemoteRepoProvider().checkLogin(body)

    // The Compose onboarding's calls (Repository), on the sdk's remote repository.
    private val remote get() = RemoteRepoProvider() as RemoteRepoImpl

    override suspend fun accountStatus(mobileNumber: String, dialingCode: String?): Result<AccountStatus> =
        remote.runAndCatchBlock { remote.api.resolveAccountStatus(mobileNumber, dialingCode ?: "") }
            .map { it.data!!.account_status }

    // The onboarding logs a known account in with the password typed on its phone step.
    override suspend fun login(mobileNumber: String, dialingCode: String, otp: String): Result<BaseResponse<LoginResponse>> =
        LoginWithPasswordRunAndCatch(remote, true, remote, mobileNumber, dialingCode, otp)()

    override suspend fun avatars(): Result<BaseResponse<List<String>>> = remote.fetchAvatars(true)

    override suspend fun register(
        firstName: String, lastName: String, countryId: String, gradeId: String, password: String,
        schoolType: String, parentTitle: String, parentName: String, parentDialingCode: String,
        parentMobile: String, parentEmail: String, avatar: String?,
    ): Result<BaseResponse<RegisterResponse>> = remote.register(
        firstName, lastName, countryId, gradeId, password, schoolType, parentTitle, parentName,
        parentDialingCode, parentMobile, parentEmail, avatar ?: "",
    )

    override fun handleError(message: String?) {
        if (message?.startsWith("The Auth token has expired.", ignoreCase = true) == true) {
            PreferenceHelperProvider().setTokenExpired(true)
        }
    }
}
