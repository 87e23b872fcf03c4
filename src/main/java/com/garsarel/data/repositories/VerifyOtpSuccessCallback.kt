/*
 * Hands the login response to onSuccess after the success branch's save completes.
 */
package com.garsarel.data.repositories

import com.garsarel.data.api.response.LoginResponse

internal class VerifyOtpSuccessCallback(
    private val onSuccess: (response: LoginResponse) -> Unit,
    private val response: LoginResponse
) : () -> Unit {

    override fun invoke() {
        onSuccess(response)
    }
}
