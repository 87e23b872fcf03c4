/*
 * Wraps the single account_status JSON field, decoded into an AccountStatus constant.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AccountStatusResponse(
    @SerialName("account_status") val accountStatus: AccountStatus
)
