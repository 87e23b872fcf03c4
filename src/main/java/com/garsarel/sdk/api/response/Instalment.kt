/*
 * Holds one instalment's id with its upfront and subsequent amounts.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

/**
 * Property names, underscores included, are used unchanged as serialized keys.
 */
@Serializable
data class Instalment(
    val id: Long,
    val upfront_amounts: InstalmentAmount,
    val subsequent_amounts: InstalmentAmount
)
