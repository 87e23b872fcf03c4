/*
 * Decodes an attendance reply; every field, including the status, message and description
 * overridden from BaseData, defaults to null.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

@Serializable
data class MarkAttendanceResponse(
    val wildcard_entry: Boolean? = null,
    override val status: String? = null,
    override val message: String? = null,
    override val description: String? = null,
) : BaseData()
