package com.garsarel.chat.network.model

/**
 * The channel's SMS fallback setting as the Sendbird Platform API returns it.
 */
data class SmsFallback(
    val wait_seconds: Int,
    val exclude_user_ids: List<String>
)
