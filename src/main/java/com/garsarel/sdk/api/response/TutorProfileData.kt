/*
 * Holds a tutor's decoded profile: id, names and country are required in the input, while bio,
 * avatar, rating and qualifications default to null when missing.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

@Serializable
data class TutorProfileData(
    val id: Int,
    val firstname: String,
    val lastname: String,
    val bio: String? = null,
    val avatar: String? = null,
    val rating: String? = null,
    val qualifications: List<Qualification>? = null,
    val country: TutorCountry
)
