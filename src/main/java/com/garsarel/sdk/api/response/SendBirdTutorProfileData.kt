/*
 * Serializable record; id and nickname are required, profileUrl defaults to null.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

@Serializable
data class SendBirdTutorProfileData(
    val id: String,
    val nickname: String,
    val profileUrl: String? = null
)
