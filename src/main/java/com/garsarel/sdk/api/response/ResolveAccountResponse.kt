/*
 * Carries an account's status and phone number, plus the optional status fields shared through
 * BaseData.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

/**
 * The last three fields have no defaults, so decoding fails if any of them is missing.
 */
@Serializable
data class ResolveAccountResponse(
    override val status: String? = null,
    override val message: String? = null,
    override val description: String? = null,

    val account_status: AccountStatus,
    val dialing_code: String,
    val mobile: String,
) : BaseData()
