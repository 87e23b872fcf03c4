/*
 * Holds one live lesson decoded from an API response, keeping times as plain strings and nesting
 * its subject and tutor objects.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

/**
 * Decoding fails if a field without a default is missing; the nullable fields default to null and
 * may be absent.
 */
@Serializable
data class LiveLessons(
    val id: Long,
    val topic: String,
    val description: String,
    val banner_url: String,
    val module_id: Long,
    val start_at: String,
    val end_at : String? = null,
    val buffered_end_at : String,
    val subject: ModuleSubject,
    val banner_theme: String,
    val broadcast_started_at: String? = null,
    val broadcast_ended_at: String? = null,
    val duration_in_min: Int,
    val attendee_count: Int? = null,
    val status: String,
    val tutor: Tutor
)
