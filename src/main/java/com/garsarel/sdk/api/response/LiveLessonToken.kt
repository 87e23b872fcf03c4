/*
 * Serializable token tied to a lesson and a module, plus a subscribe flag.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

@Serializable
data class LiveLessonToken(
    val token: String,
    val lessonId : Long,
    val moduleId : Long,
    val shouldSubscribe: Boolean
)
