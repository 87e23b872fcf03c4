/*
 * This response carries only the status, message and description fields it shares with BaseData.
 */
package com.garsarel.data.api.response

data class RateTutorResponse(
    override val status: String?,
    override val message: String?,
    override val description: String?,
) : BaseData()
