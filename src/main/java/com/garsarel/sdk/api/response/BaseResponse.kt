/*
 * Wraps an API payload of any type with status details for kotlinx.serialization; onSuccess and
 * onFailure branch on state, not on the status string, and state defaults to SUCCESS when absent.
 */
package com.garsarel.sdk.api.response

import com.garsarel.sdk.db.ResponseState
import kotlinx.serialization.Serializable

const val STATUS_SUCCESS = "success"
const val STATUS_FAILURE = "error"

@Serializable
data class BaseResponse<X>(
    val message: String? = null,
    val status: String? = null,
    val state: ResponseState = ResponseState.SUCCESS,
    val should_subscribe: Boolean? = null,
    val description: String = "",
    val data: X? = null
) {
    /**
     * Returns this same instance so calls chain; a state other than ERROR or SUCCESS runs neither
     * callback.
     */
    fun onFailure(cb: () -> Unit): BaseResponse<X> = this.also {
        if (state == ResponseState.ERROR) cb()
    }

    fun onSuccess(cb: () -> Unit): BaseResponse<X> = this.also {
        if (state == ResponseState.SUCCESS) cb()
    }
}
