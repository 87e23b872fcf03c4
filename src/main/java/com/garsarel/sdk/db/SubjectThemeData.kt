/*
 * Holds a subject theme's name and key as a kotlinx-serializable value.
 */
package com.garsarel.sdk.db

import kotlinx.serialization.Serializable

@Serializable
data class SubjectThemeData(
    val name: String,
    val subjectThemeKey: String,
)
