/*
 * Holds one tutor's profile, contact details, rating and account flags as an immutable
 * serializable value.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

/**
 * Property names serve as the serialized keys, and none has a default, so decoding needs every key
 * present.
 */
@Serializable
data class TutorData(
    val id: Long,
    val firstname: String,
    val lastname: String,
    val bio: String,
    val avatar: String,
    val avatar_thumb: String,
    val email: String,
    val phone: String,
    val rating: Int,
    val email_verified: Boolean,
    val completed_profile: Boolean,
    val sendbird_token: String,
)
