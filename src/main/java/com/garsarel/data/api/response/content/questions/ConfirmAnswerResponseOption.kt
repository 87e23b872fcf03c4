/*
 * One option's id and whether the server marked it correct.
 */
package com.garsarel.data.api.response.content.questions

data class ConfirmAnswerResponseOption(
    val id: Long,
    val is_correct: Boolean
)
