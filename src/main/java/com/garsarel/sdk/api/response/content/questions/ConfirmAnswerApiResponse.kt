/*
 * Serializable envelope pairing an answer-confirmation payload with message and status strings.
 */
package com.garsarel.sdk.api.response.content.questions

import kotlinx.serialization.Serializable

@Serializable
data class ConfirmAnswerApiResponse(
    val data: ConfirmAnswerResponseData,
    val message: String,
    val status: String
)
