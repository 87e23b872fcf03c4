/*
 * Serializable live content model that pairs modules and tutors with a content token and is304
 * flag.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

@Serializable
data class LiveContent(
    val modules: List<Modules>,
    val tutors: List<Tutor>,
    val contentToken: String,
    val is304: Boolean,
) {
    /**
     * Takes modules and tutors from a ModuleResponse, adding the separately supplied token and
     * flag.
     */
    constructor(moduleResponse: ModuleResponse, contentToken: String, is304: Boolean) : this(
        modules = moduleResponse.modules,
        tutors = moduleResponse.tutors,
        contentToken = contentToken,
        is304 = is304
    )
}
