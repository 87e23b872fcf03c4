/*
 * Serializable holder for a session count, read from the JSON key no_of_sessions.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Bundle (
    @SerialName("no_of_sessions")
    var noOfSessions:Int? = null
)
