/*
 * Instalment pairs the up-front payment with the later payments, each given as an
 * InstalmentAmount. Both classes are Parcelable through kotlinx.parcelize, so a plan can travel in
 * a Bundle or Intent and be rebuilt field by field.
 */
package com.garsarel.data.api.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * An instalment plan: what is paid up front and what each later payment is.
 */
@Parcelize
data class Instalment(
    val id: Long,
    val upfront_amounts: InstalmentAmount,
    val subsequent_amounts: InstalmentAmount
) : Parcelable

/**
 * Each field holds one price, with the currency code as the suffix: amount_ fields cover three
 * currencies, streaming_only_ fields ten and streaming_device_ fields three. All are non-null
 * Doubles.
 */
@Parcelize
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
    val streaming_device_amount_ghs: Double
) : Parcelable
