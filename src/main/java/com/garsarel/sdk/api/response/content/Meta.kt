package com.garsarel.sdk.api.response.content

import kotlinx.serialization.Serializable

/** A paged list's position and size. */
@Serializable
data class Meta(
    val current_page: Int,
    val from: Int? = null,
    val last_page: Int,
    val path: String,
    val per_page: Int,
    val to: Int? = null,
    val total: Int,
)
