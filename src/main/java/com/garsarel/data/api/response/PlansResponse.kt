/*
 * Pairs a non-null list of plans with BaseData's status, message and description.
 */
package com.garsarel.data.api.response

data class PlansResponse(override val status: String?,
                         override val message: String?,
                         override val description: String?,
    val data: List<Plan>): BaseData()
