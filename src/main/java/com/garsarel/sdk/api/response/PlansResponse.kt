/*
 * Carries a required Plan list, plus nullable status, message and description overriding
 * BaseData's members.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

@Serializable
data class PlansResponse(
    override val status: String? = null,
    override val message: String? = null,
    override val description: String? = null,
    val data: List<Plan>
) : BaseData()
