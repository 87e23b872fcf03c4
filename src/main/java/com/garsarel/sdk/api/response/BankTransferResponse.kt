/*
 * Serializable pay-at-bank transfer response; the shared status fields default to null when
 * absent.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

@Serializable
data class BankTransferResponse(
    override val status: String? = null,
    override val message: String? = null,
    override val description: String? = null,
    val pay_at_bank_details: BankTransferDetails
): BaseData()
