package com.garsarel.sdk.api.response.content

import kotlinx.serialization.Serializable

/** A paged list's page links; prev is null on the first page. */
@Serializable
data class Links(
    val first: String? = null,
    val last: String? = null,
    val next: String? = null,
    val prev: String? = null,
)
