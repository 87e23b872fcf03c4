/*
 * Converts a LiveLessons API response into a serializable table row, turning its timestamp fields
 * into java.util.Date values through DateParser.
 */
package com.garsarel.sdk.db.table

import com.garsarel.sdk.api.response.LiveLessons
import java.util.Date
import kotlinx.serialization.Serializable
import unnamed.DateParser
import unnamed.DateSerializer

/**
 * DateSerializer is attached to each Date field because kotlinx.serialization has no built-in
 * serializer for java.util.Date. The nullable timestamps and attendee_count default to null, so
 * they may be absent when decoding.
 */
@Serializable
data class TableLiveLessons(
    val id: Long,
    val topic: String,
    val description: String,
    val module_id: Long,
    @Serializable(with = DateSerializer::class)
    val start_at: Date,
    @Serializable(with = DateSerializer::class)
    val end_at: Date? = null,
    @Serializable(with = DateSerializer::class)
    val buffered_end_at: Date,
    @Serializable(with = DateSerializer::class)
    val broadcast_started_at: Date? = null,
    @Serializable(with = DateSerializer::class)
    val broadcast_ended_at: Date? = null,
    val duration_in_min: Int,
    val attendee_count: Int? = null,
    val tutor_id: Long
) {
    /**
     * start_at and buffered_end_at are always parsed. The other timestamps are parsed only when
     * non-null and otherwise stay null. tutor_id is read from the nested tutor object's id.
     */
    constructor(liveLessons: LiveLessons) : this(
        id = liveLessons.id,
        topic = liveLessons.topic,
        description = liveLessons.description,
        module_id = liveLessons.module_id,
        start_at = DateParser.parse(liveLessons.start_at),
        end_at = liveLessons.end_at?.let { DateParser.parse(it) },
        buffered_end_at = DateParser.parse(liveLessons.buffered_end_at),
        broadcast_started_at = liveLessons.broadcast_started_at?.let { DateParser.parse(it) },
        broadcast_ended_at = liveLessons.broadcast_ended_at?.let { DateParser.parse(it) },
        duration_in_min = liveLessons.duration_in_min,
        attendee_count = liveLessons.attendee_count,
        tutor_id = liveLessons.tutor.id
    )
}
