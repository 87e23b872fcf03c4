package com.garsarel.sdk.api

import io.ktor.http.ContentType
import unnamed.ContentTypeDefaults

/**
 * One request description; headers and queryParams default to empty, contentType to
 * ContentTypeDefaults.Default. A null header or parameter value is left out of the request.
 */
data class EndpointInfo(
    val path: String,
    val method: EndpointMethod,
    val headers: Map<String, String?> = emptyMap(),
    val queryParams: Map<String, Any?> = emptyMap(),
    val contentType: ContentType = ContentTypeDefaults.Default,
    val auth: EndpointAuth? = null,
)
