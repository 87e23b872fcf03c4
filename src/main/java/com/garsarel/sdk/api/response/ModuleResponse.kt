/*
 * Serializable response that overrides three nullable BaseData fields, defaulting to null, and
 * adds required modules and tutors lists.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

@Serializable
data class ModuleResponse(
    override val message: String? = null,
    override val status: String? = null,
    override val description: String? = null,
    val modules: List<Modules>,
    val tutors: List<com.garsarel.sdk.api.response.Tutor>
) : BaseData()
