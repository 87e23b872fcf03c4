package com.garsarel.data.api.response

/**
 * The plain BaseData: a status with its message and description, for calls that return nothing
 * else.
 */
data class BaseDataImpl(
    override val status: String? = "",
    override val message: String? = "",
    override val description: String? = ""
) : BaseData()
