package com.garsarel.sdk.repositories

import com.garsarel.sdk.PreferenceHelperProvider
import com.garsarel.sdk.RemoteRepoProvider
import com.garsarel.sdk.api.response.ValidateTokenResponse
import unnamed.Repository

typealias TokenResponse = ValidateTokenResponse

/**
 * What the sdk's repository shares with its split-out calls: the learner's token checked with the
 * server, the web checkout's login check, and a failed call's message read for an expired token.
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

    override fun handleError(message: String?) {
        if (message?.startsWith("The Auth token has expired.", ignoreCase = true) == true) {
            PreferenceHelperProvider().setTokenExpired(true)
        }
    }
}
