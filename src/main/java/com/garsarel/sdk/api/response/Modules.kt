/*
 * Decodes one module from JSON, nesting its ModuleSubject and a list of LiveLessons, with property
 * names used directly as keys.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

/**
 * Only the nullable fields with defaults may be missing from the JSON; any other missing key makes
 * decoding fail.
 */
@Serializable
data class Modules(
    val id: Long,
    val paid: Boolean,
    val topic: String,
    val description: String? = null,
    val subject: ModuleSubject,
    val grade_ids: List<Long>,
    val test_prep_ids: List<Long>,
    val country_id: Long? = null,
    val live_lessons_count: Long? = null,
    val start_at: String? = null,
    val end_at: String? = null,
    val banner_theme: String,
    val tutor_id: Long,
    val live_lessons: List<LiveLessons>,
)
