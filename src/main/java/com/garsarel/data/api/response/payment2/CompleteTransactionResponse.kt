/*
 * Carries two strings from one response body: a status and a data payload.
 */
package com.garsarel.data.api.response.payment2

data class CompleteTransactionResponse(
    val status: String,
    val data: String
)
