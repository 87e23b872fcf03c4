/*
 * Gson maps the JSON key mobile_money_transfer_details to the transfer details, alongside the
 * message, status and description fields overridden from BaseData.
 */
package com.garsarel.data.api.response

import com.google.gson.annotations.SerializedName

data class MobileMoneyTransferResponse(
    override val message: String?,
    override val status: String?,
    override val description: String?,
    @SerializedName("mobile_money_transfer_details")
    val transactionDetails: MobileMoneyTransferDetails
) : BaseData()
