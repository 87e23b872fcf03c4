/*
 * Generic envelope pairing a status and message with a typed data payload.
 */
package com.garsarel.data.api.response

import java.io.Serializable

data class BaseResponse<X>(
    val message: String?,
    val status: String?,
    val should_subscribe: Boolean?,
    val data: X
) : Serializable
