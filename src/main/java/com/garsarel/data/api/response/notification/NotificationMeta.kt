/*
 * Carries the paging figures for a notification list, mapping snake_case JSON keys onto camelCase
 * properties through Gson's SerializedName.
 */
package com.garsarel.data.api.response.notification

import com.google.gson.annotations.SerializedName

data class NotificationMeta(
    @SerializedName("current_page")
    val currentPage : Int,
    @SerializedName("last_page")
    val lastPage :Int,
    @SerializedName("per_page")
    val perPage : Int,
    val total : Int
)
