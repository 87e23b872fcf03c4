/*
 * Success branch after OTP verification; it saves addresses and subscriptions from the login
 * response, then passes that response to onSuccess, or the save's reason to onFailure.
 */
package com.garsarel.data.repositories

import com.garsarel.data.api.response.LoginResponse

internal class VerifyOtpSuccess(
    private val repo: RepoImpl,
    private val response: LoginResponse,
    private val onFailure: (reason: String) -> Unit,
    private val onSuccess: (response: LoginResponse) -> Unit
) : () -> Unit {

    override fun invoke() {
        repo.saveAddressAndSubscription(
            response,
            VerifyOtpSuccessCallback(
                onSuccess,
                response
            ), onFailure
        )
    }
}
