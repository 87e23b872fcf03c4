/*
 * Gson-parsed token check result; only message is declared nullable among its three fields.
 */
package com.garsarel.ask.data.type

import com.google.gson.annotations.SerializedName

data class ValidateTokenResponse(
    @SerializedName("token") val token: String,
    @SerializedName("status") val status: String,
    @SerializedName("message") val message: String?
)
