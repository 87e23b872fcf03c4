/*
 * Serializable subject with an id, a mutable name, a theme, and an optional full Theme that
 * defaults to null.
 */
package com.garsarel.sdk.api.response

import com.garsarel.sdk.db.entities.Theme
import kotlinx.serialization.Serializable

@Serializable
data class LiveLessonSubject(
    val id: Long,
    var name: String,
    val theme: SubjectTheme,
    val themeFull: Theme? = null,
)
