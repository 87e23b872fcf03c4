/*
 * Decodes a reply whose nullable status, message and description override BaseData's members.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

@Serializable
data class AssignResponse(
    override val status: String? = null,
    override val message: String? = null,
    override val description: String? = null,
) : BaseData()
