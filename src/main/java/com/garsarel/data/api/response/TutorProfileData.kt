/*
 * Plain holder for a tutor's public profile; bio, avatar, rating and qualifications may be null.
 */
package com.garsarel.data.api.response

data class TutorProfileData(
    val id: Int,
    val firstname: String,
    val lastname: String,
    val bio: String?,
    val avatar: String?,
    val rating: String?,
    val qualifications: List<Qualification>?,
    val country: TutorCountry

)
