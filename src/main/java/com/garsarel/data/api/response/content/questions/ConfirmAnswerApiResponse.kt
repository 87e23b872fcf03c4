/*
 * Wraps the answer confirmation payload with the server's message and status.
 */
package com.garsarel.data.api.response.content.questions

data class ConfirmAnswerApiResponse(
    val data: ConfirmAnswerResponseData,
    val message: String,
    val status: String
)
