/*
 * Wraps one AskQuestionData payload with the server's message and status strings.
 */
package com.garsarel.data.api.response

data class AskQuestionResponse(
    val data: AskQuestionData,
    val message: String,
    val status: String
)
