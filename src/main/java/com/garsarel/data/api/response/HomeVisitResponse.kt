/*
 * Wraps a home visit request with status, message and description overriding BaseData; @Parcelize
 * generates the parceling.
 */
package com.garsarel.data.api.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HomeVisitResponse(
    override val status: String?,
    override val message: String?,
    override val description: String?,
    val home_visit_request: HomeVisitRequest
) : BaseData(), Parcelable
