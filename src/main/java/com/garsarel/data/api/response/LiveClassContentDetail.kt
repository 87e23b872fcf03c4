package com.garsarel.data.api.response

/**
 * Which live content was last fetched (module or test prep id) and its content token.
 */
data class LiveClassContentDetail(
    val id: Long,
    val isTestPrep: Boolean,
    val contentToken: String
)
