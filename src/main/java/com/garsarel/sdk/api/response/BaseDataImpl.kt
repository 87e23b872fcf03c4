/*
 * Response with only the status fields; absent fields become empty strings, which count as
 * successful.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

@Serializable
data class BaseDataImpl(
    override val status: String? = "",
    override val message: String? = "",
    override val description: String? = "",
) : BaseData()
