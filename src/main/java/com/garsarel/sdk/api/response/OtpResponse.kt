/*
 * Carries a reply as BaseData's status, message and description plus an integer data field; keys
 * missing on decode take their defaults.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

@Serializable
data class OtpResponse(
    override val status: String? = "",
    override val message: String? = "",
    override val description: String? = "",
    val data: Int? = 0
) : BaseData()
