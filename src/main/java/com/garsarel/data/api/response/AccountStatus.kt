/*
 * Gson maps each SerializedName string from the server onto its constant; a string matching none
 * of these five yields null.
 */
package com.garsarel.data.api.response

import com.google.gson.annotations.SerializedName

enum class AccountStatus {
    @SerializedName("create_account")
    NEW_USER,

    @SerializedName("create_password")
    NO_PASSWORD,

    @SerializedName("login")
    EXISTING_USER,

    @SerializedName("create_account_and_skip_otp")
    VIRTUAL_PHONE_REG,

    @SerializedName("login_without_forgot_password")
    VIRTUAL_PHONE_LOGIN,
}
