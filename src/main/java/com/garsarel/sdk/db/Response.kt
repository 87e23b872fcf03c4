/*
 * Serializable wrapper pairing optional data with a description and state, defaulting to success.
 */
package com.garsarel.sdk.db

import kotlinx.serialization.Serializable

@Serializable
data class Response<T>(
    val data: T? = null,
    val description: String = "",
    val state: ResponseState = ResponseState.SUCCESS
)
