/*
 * Response carrying one home visit request alongside BaseData's status, message and description,
 * which default to null.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

@Serializable
data class HomeVisitResponse(
    override val status: String? = null,
    override val message: String? = null,
    override val description: String? = null,
    val home_visit_request: HomeVisitRequest
): BaseData()
