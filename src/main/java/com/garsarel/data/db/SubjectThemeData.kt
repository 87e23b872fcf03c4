/*
 * Holds a name paired with a subject theme key string.
 */
package com.garsarel.data.db

data class SubjectThemeData(
    val name: String,
    val subjectThemeKey: String,
)
