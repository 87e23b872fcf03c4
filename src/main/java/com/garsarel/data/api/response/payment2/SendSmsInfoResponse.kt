/*
 * Carries three strings: a status, a description and a message. Each is declared non-null.
 */
package com.garsarel.data.api.response.payment2

data class SendSmsInfoResponse(
    val status: String,
    val description: String,
    val message: String
)
