/*
 * Failure branch after OTP verification; the reason is dropped and the login response's addresses
 * and subscriptions are still saved, ending in onSuccess or onFailure.
 */
package com.garsarel.data.repositories

import com.garsarel.data.api.response.LoginResponse

internal class VerifyOtpFailure(
    private val repo: RepoImpl,
    private val response: LoginResponse,
    private val onFailure: (reason: String) -> Unit,
    private val onSuccess: (response: LoginResponse) -> Unit
) : (String) -> Unit {

    override fun invoke(reason: String) {
        repo.saveAddressAndSubscription(
            response,
            VerifyOtpFailureCallback(
                onSuccess,
                response
            ), onFailure
        )
    }
}
