/*
 * A serializable holder for a payment instalment's amounts, with three plain amounts, ten
 * streaming-only amounts and three streaming-device amounts, each keyed by a currency suffix.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

@Serializable
data class InstalmentAmount(
    val amount_usd: Double,
    val amount_ngn: Double,
    val amount_ghs: Double,
    val streaming_only_amount_usd: Double,
    val streaming_only_amount_ngn: Double,
    val streaming_only_amount_ghs: Double,
    val streaming_only_amount_lrd: Double,
    val streaming_only_amount_sll: Double,
    val streaming_only_amount_gmd: Double,
    val streaming_only_amount_gbp: Double,
    val streaming_only_amount_kes: Double,
    val streaming_only_amount_ugx: Double,
    val streaming_only_amount_zar: Double,
    val streaming_device_amount_ngn: Double,
    val streaming_device_amount_usd: Double,
    val streaming_device_amount_ghs: Double,
)
