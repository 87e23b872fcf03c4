/*
 * Serializable BaseData response whose status, message and description default to null;
 * payment_link must be present.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

@Serializable
data class SendPaymentLinkResponse (
    override val status: String? = null,
    override val message: String? = null,
    override val description: String? = null,
    val payment_link: PaymentLink,
) : BaseData()
