/*
 * A completion callback that forwards the stored login response to onSuccess once the save
 * finishes.
 */
package com.garsarel.data.repositories

import com.garsarel.data.api.response.LoginResponse

internal class LearnersListSuccess(
    private val onSuccess: (response: LoginResponse) -> Unit,
    private val response: LoginResponse
) : () -> Unit {
    override fun invoke() {
        onSuccess(response)
    }
}
