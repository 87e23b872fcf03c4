/*
 * Holds a mobile money payment result: its id, mobile number, status details and transaction.
 */
package com.garsarel.data.api.response

data class MobileMoneyPaymentResponse(
    override val message: String?,
    override val description: String?,
    override val status: String?,
    val id: Long,
    val mobile_number: String,
    val status_action: String,
    val status_message: String,
    val transaction: MobileMoneyTransactionDetails
) : BaseData()
