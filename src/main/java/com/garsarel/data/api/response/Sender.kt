/*
 * Holds a sender's name and profile URL, which Gson maps from profile_url.
 */
package com.garsarel.data.api.response

import com.google.gson.annotations.SerializedName

data class Sender(
    @field:SerializedName("profile_url")
    var profileUrl: String,
    val name: String
)
