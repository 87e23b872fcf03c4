package com.garsarel.data.api.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Where a learner pays at the bank: the banks' accounts and the subscription it pays for.
 */
@Parcelize
data class BankTransferDetails(
    val id: String,
    val email: String? = null,
    val mobile: String? = null,
    val banks: List<BankDetails>,
    val profile_id: String,
    val subscription: Subscription? = null,
    val learner: Learner,
    val agent_id: String? = null
) : Parcelable

@Parcelize
data class BankDetails(
    val bank_name: String,
    val account_name: String,
    val account_number: String,
    val position: Int
) : Parcelable
