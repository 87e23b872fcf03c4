/*
 * Parcelable discount record whose amounts, type and value are all kept as strings, not numbers.
 */
package com.garsarel.data.api.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DiscountMeta(
    val discount_applied: String,
    val discount_type: String,
    val discount_value: String,
    val original_amount: String,
    val discounted_amount: String,
) : Parcelable
