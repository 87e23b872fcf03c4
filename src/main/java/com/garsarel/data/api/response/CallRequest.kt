/*
 * Parcelable call request linking a subscription to a learner by id.
 */
package com.garsarel.data.api.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CallRequest(
    val id: Long,
    val subscription_id: Long,
    val learner_id: Long
): Parcelable
