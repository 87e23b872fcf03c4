/*
 * Parcelable holder for a string uid, a token and its expiry value.
 */
package com.garsarel.data.api.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Rtm(
    val uid: String,
    val token: String,
    val token_expire_at: Long,
) : Parcelable
