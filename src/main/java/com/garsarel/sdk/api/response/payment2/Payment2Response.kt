/*
 * Serializable response whose status and data fields must both be present to decode.
 */
package com.garsarel.sdk.api.response.payment2

import kotlinx.serialization.Serializable

@Serializable
data class Payment2Response(val status: String, val data: String)
