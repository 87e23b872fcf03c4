/*
 * Serializable response model that pairs the BaseData status fields with a required list of module
 * ids.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

@Serializable
data class RegisteredModules(
    override val status: String? = null,
    override val message: String? = null,
    override val description: String? = null,
    val module_ids: List<Long>
) : BaseData()
