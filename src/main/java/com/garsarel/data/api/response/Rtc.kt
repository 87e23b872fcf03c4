/*
 * Parcelable holder for an integer uid, a token and its expiry value.
 */
package com.garsarel.data.api.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Rtc(
    val uid: Int,
    val token: String,
    val token_expire_at: Long,
) : Parcelable
