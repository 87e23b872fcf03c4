/*
 * Holds a country name paired with a flag string that may be null.
 */
package com.garsarel.data.api.response

data class TutorCountry(
    val name: String,
    val flag_unicode: String?
)
