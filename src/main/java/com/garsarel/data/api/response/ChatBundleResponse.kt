/*
 * Gson wrapper whose bundle list is null when absent.
 */
package com.garsarel.data.api.response

data class ChatBundleResponse(
    val data: List<ChatBundleData>?,
)
