/*
 * Encodes and decodes the account_status wire strings as enum constants, and each @SerialName sets
 * that string, which can differ from the constant's name.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class AccountStatus {
    @SerialName("unknown")
    UNKNOWN,

    @SerialName("create_account")
    NEW_USER,

    @SerialName("create_password")
    CREATE_PASSWORD,

    @SerialName("login")
    LOGIN,

    @SerialName("create_account_and_skip_otp")
    NEW_USER_WITHOUT_OTP,

    @SerialName("login_without_forgot_password")
    LOGIN_WITHOUT_OTP,
}
