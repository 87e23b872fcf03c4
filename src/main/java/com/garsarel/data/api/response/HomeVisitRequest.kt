/*
 * Links a subscription and learner to a visit address; @Parcelize generates the parceling.
 */
package com.garsarel.data.api.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HomeVisitRequest(
    val id: Long,
    val subscription_id: Long,
    val learner_id: Long,
    val address: Address
) : Parcelable
