/*
 * Carries an optional message per form field; each field is nullable, so a field with no message
 * stays null.
 */
package com.garsarel.data.api.response

data class Errors(
    val firstname: String?,
    val lastname: String?,
    val dob: String?,
    val country_id: String?,
    val grade_id: String?
)
