package com.garsarel.data.api.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A payment transaction of a subscription.
 */
@Parcelize
data class Transaction(
    val id: Long,
    val reference: String? = null,
    val status: String,
    val payment_mode: String? = null,
    val amount: Double,
    val currency: String,
    val payment_gateway: String? = null,
    val subscription_id: Long,
    val learner_id: Long
) : Parcelable
