/*
 * Pairs a count with the status, message and description from BaseData, and is serializable.
 */
package com.garsarel.data.api.response

import java.io.Serializable

data class RegisterCount(
    override val status: String?,
    override val message: String?,
    override val description: String?,
    val count: Int
) : BaseData(), Serializable
