/*
 * Models a serializable reply that carries the virtual_number flag.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

/**
 * Status, message and description default to null, so decoding still succeeds when they are
 * absent.
 */
@Serializable
data class IsVirtualNumberResponse(
    val virtual_number: Boolean,
    override val status: String?= null,
    override val message: String?= null,
    override val description: String?= null
): BaseData()
