/*
 * Serializable record of one bank account's names, number and integer position.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

@Serializable
data class BankDetails(
    val bank_name: String,
    val account_name: String,
    val account_number: String,
    val position: Int
)
