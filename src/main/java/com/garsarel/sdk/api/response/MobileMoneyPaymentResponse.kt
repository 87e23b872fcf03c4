/*
 * Serializable mobile money payment reply extending BaseData, where the three overridden BaseData
 * fields may be absent but the payment-specific fields must all be present.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

/**
 * Only the overridden fields have defaults, so kotlinx.serialization fails to decode a payload
 * missing any other field, including the nested transaction.
 */
@Serializable
data class MobileMoneyPaymentResponse(
    override val message: String? = null,
    override val description: String? = null,
    override val status: String? = null,
    val id: Long,
    val mobile_number: String,
    val status_action: String,
    val status_message: String,
    val transaction: MobileMoneyTransactionDetails
): BaseData()
