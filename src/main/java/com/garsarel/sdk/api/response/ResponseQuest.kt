/*
 * Describes one quest decoded from an API response, with lessons, a subject theme and countries
 * nested inside it.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

/**
 * Decoding fails if a field without a default is missing, countries included; lessons and
 * subject_theme are var, so they can be reassigned after decoding.
 */
@Serializable
data class ResponseQuest(
   val id: Long,
   val name: String,
   val description: String? = null,
   val content_code: String,
   val position: Int,
   val recommended: Boolean,
   val updated_at: String? = null,
   val icon_thumb: String,
   val progress: Float = 0f,
   var lessons: List<ResponseLesson>? = null,
   var subject_theme: SubjectTheme? = null,
   val countries : List<ResponseCountry>
)
