/*
 * Adds a list of Long module ids to the status, message and description from BaseData, and is
 * Serializable.
 */
package com.garsarel.data.api.response

import java.io.Serializable

data class RegisteredModules(
    override val status: String?,
    override val message: String?,
    override val description: String?,
    val module_ids: List<Long>,
) : BaseData(), Serializable
