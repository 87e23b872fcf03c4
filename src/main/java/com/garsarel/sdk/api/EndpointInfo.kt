package com.garsarel.sdk.api

import unnamed.ContentType
import unnamed.ContentTypeDefaults

/**
 * One request description; headers and queryParams default to empty, contentType to
 * ContentTypeDefaults.Default.
 */
data class EndpointInfo(
    val path: String,
    val method: EndpointMethod,
    val headers: Map<String, String> = emptyMap(),
    val queryParams: Map<String, String> = emptyMap(),
    val contentType: ContentType = ContentTypeDefaults.Default,
)
