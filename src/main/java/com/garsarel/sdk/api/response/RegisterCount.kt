/*
 * Serializable reply whose count has no default, so decoding fails when input lacks it.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

@Serializable
data class RegisterCount(
    override val status: String? = null,
    override val message: String? = null,
    override val description: String? = null,
    val count: Int
): BaseData()
