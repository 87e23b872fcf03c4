/*
 * Reply carrying one CallRequest; BaseData judges success from status, and Parcelable allows
 * passing it on.
 */
package com.garsarel.data.api.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CallRequestResponse(
    override val status: String?,
    override val message: String?,
    override val description: String?,
    val call_request: CallRequest
): BaseData(), Parcelable
