/*
 * Serializable subject record nested in each Modules entry; its JSON keys are exactly these
 * property names.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

@Serializable
data class ModuleSubject(
    val id: Long,
    val name: String,
    val content_code: String,
)
