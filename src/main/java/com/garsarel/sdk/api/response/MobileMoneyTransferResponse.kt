/*
 * Pairs BaseData's message, status and description with one transfer record.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Those three default to null when absent; the record has no default, so it is required.
 */
@Serializable
data class MobileMoneyTransferResponse (
    override val message: String? = null,
    override val status: String? = null,
    override val description: String? = null,
    @SerialName("mobile_money_transfer_details")
    val transactionDetails: MobileMoneyTransferDetails,

    ): BaseData()
