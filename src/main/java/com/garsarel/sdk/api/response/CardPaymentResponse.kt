/*
 * Response model with only the BaseData status fields, each null when absent.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

@Serializable
data class CardPaymentResponse(
	override val status: String? = null,
	override val message: String? = null,
	override val description: String? = null
) : BaseData()
