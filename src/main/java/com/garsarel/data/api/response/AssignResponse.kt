package com.garsarel.data.api.response

/**
 * Answer to linking a card's unique id to a subscription: only the status fields.
 */
data class AssignResponse(
    override val status: String? = null,
    override val message: String? = null,
    override val description: String? = null
) : BaseData()
