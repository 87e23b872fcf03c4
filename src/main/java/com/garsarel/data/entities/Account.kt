/*
 * Account whose Gson JSON names are fixed by @SerializedName; constructing without id sets -1.
 */
package com.garsarel.data.entities

import com.google.gson.annotations.SerializedName

data class Account(
    @SerializedName("id")
    var id: Int = -1,
    @SerializedName("countryId")
    var countryId: Int,
    @SerializedName("mobileNumber")
    var mobileNumber: String
)
