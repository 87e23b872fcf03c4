/*
 * Parcelable bundle model; Gson fills noOfSessions from the JSON key no_of_sessions.
 */
package com.garsarel.data.api.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

@Parcelize
data class Bundle (
    @SerializedName("no_of_sessions")
    var noOfSessions: Int?
) : Parcelable
