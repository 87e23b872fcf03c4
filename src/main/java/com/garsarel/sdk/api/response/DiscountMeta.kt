/*
 * Serializable record of discount details, with every field, amounts included, carried as a
 * string.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

@Serializable
data class DiscountMeta(
    val discount_applied: String,
    val discount_type: String,
    val discount_value: String,
    val original_amount: String,
    val discounted_amount: String
)
