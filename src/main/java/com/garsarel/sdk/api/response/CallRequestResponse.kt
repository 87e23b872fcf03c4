/*
 * Response model carrying the inherited BaseData status fields plus one call request.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

@Serializable
data class CallRequestResponse(
	override val status: String? = null,
	override val message: String? = null,
	override val description: String? = null,
	val call_request: CallRequest
) : BaseData()
