/*
 * Reference and status strings read from a success event's data object.
 */
package com.norbedor.checkout.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class SuccessEventData(
    val reference: String,
    val status: String
)
