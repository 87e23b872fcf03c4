/*
 * Reports the login response to onSuccess once the save on the failure branch succeeds.
 */
package com.garsarel.data.repositories

import com.garsarel.data.api.response.LoginResponse

internal class VerifyOtpFailureCallback(
    private val onSuccess: (response: LoginResponse) -> Unit,
    private val response: LoginResponse
) : () -> Unit {

    override fun invoke() {
        onSuccess(response)
    }
}
