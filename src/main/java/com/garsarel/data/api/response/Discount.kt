/*
 * Describes one discount; Parcelize generates the Parcelable code so it can travel in Bundles or
 * Intents.
 */
package com.garsarel.data.api.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Discount(
    val id: Long,
    val type: String,
    val value: Long,
    val code: String,
    val currency: String,
    val active: Boolean,
) : Parcelable
