/*
 * Serializable verification reply: nullable status, message and description override BaseData, and
 * the SD card list must be present when decoding.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

@Serializable
data class VerifyResponse(
    override val status: String? = null,
    override val message: String? = null,
    override val description: String? = null,
    val sdcards: List<SdCardResponse>,
) : BaseData()
